package hype;

import android.graphics.Paint;

/**
 * How a shape is drawn: filled, or stroked (StrokeStyle).
 */
public interface ShapeStyle {
    void applyTo(Paint paint);
}
