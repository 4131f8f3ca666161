package hype;

import android.graphics.RectF;

/**
 * The size of a shape's corner within the given bounds.
 */
public interface CornerSize {
    float getCornerSize(RectF rect);
}
