package hype;

import android.graphics.Canvas;

/**
 * Paints on a canvas; a drawer under the name its callers use.
 */
public interface CanvasPainter extends CanvasDrawer {
    @Override
    void draw(Canvas canvas);
}
