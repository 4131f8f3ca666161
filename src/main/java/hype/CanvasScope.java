package hype;

import android.graphics.Canvas;

/**
 * Where a painter draws: a canvas.
 */
public final class CanvasScope {
    public final Canvas canvas;

    public CanvasScope(Canvas canvas) {
        this.canvas = canvas;
    }
}
