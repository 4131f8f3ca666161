package hype;

import android.graphics.Canvas;

/**
 * Draws on a canvas.
 */
public interface CanvasDrawer {
    void draw(Canvas canvas);
}
