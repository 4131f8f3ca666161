package hype;

import android.graphics.RectF;

/**
 * The outline of a shape, its bounds.
 */
public final class ShapeOutline {
    public final RectF bounds;

    public ShapeOutline(RectF bounds) {
        this.bounds = bounds;
    }
}
