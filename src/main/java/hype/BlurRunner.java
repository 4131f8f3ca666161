/*
 * Builds a vertical LinearLayout surface whose background carries the given colour and corner
 * radius, adds the content's children to it under the content colour, wires the click listener and
 * emits it, then stores a restart block with all arguments.
 */
package hype;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A surface: its content top to bottom on the surface's colour and shape, the content's text in
 * its content colour; a click runs its listener.
 */
public final class BlurRunner {

    private BlurRunner() {
    }

    public static void run(Function2 content, Modifier modifier, DimensionSource shape, long color, long contentColor, EventListener onClick, Composer composer, int changed) {
        composer.startRestartGroup(1412203386);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LinearLayout surface = new LinearLayout(composer.context);
            surface.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            // A colour of 16L leaves the background without a fill.
            if (color != 16L) {
                background.setColor(IoUtils.toColorInt(color));
            }
            if (shape != null) {
                // shape.dp is turned into pixels by the display density; 8 dp at density 2.5 gives
                // a radius of 20 px.
                background.setCornerRadius(shape.dp * surface.getResources().getDisplayMetrics().density);
            }
            surface.setBackground(background);
            // The outer content colour is returned by put and restored once the children have been
            // added.
            Object outer = composer.locals.put(TextComponents.CONTENT_COLOR, contentColor);
            for (Object node : composer.composeChildren(content)) {
                surface.addView((View) node);
            }
            composer.locals.put(TextComponents.CONTENT_COLOR, outer);
            if (onClick != null) {
                surface.setOnClickListener(view -> onClick.onEvent());
            }
            composer.emit(surface);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DeferredInvoker(content, modifier, shape, color, contentColor, onClick, changed);
        }
    }
}
