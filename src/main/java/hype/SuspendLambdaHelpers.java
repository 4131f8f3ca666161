package hype;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of {@link BaseSuspendLambda}, and helpers that SuspendLambda calls.
 */
public abstract class SuspendLambdaHelpers {

    /** The destination and the graphs around it, innermost first. */
    public static List<RouteDestination> hierarchy(RouteDestination destination) {
        ArrayList<RouteDestination> hierarchy = new ArrayList<>();
        for (RouteDestination node = destination; node != null; node = node.parent) {
            hierarchy.add(node);
        }
        return hierarchy;
    }

    /** Fills the outline with the colour (its ARGB value in the high 32 bits). */
    public static void fillOutline(CanvasDrawTarget target, ShapeOutline outline, long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        target.canvas.drawRect(outline.bounds, paint);
    }
}
