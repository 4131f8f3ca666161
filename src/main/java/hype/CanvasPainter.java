package hype;

import android.graphics.Canvas;

/**
 * Paints on a canvas.
 */
public interface CanvasPainter {
    void draw(Canvas canvas);
}
