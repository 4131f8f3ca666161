package hype;

import android.graphics.Canvas;

/**
 * Where drawing goes: a canvas.
 */
public final class CanvasDrawTarget {
    public final Canvas canvas;

    public CanvasDrawTarget(Canvas canvas) {
        this.canvas = canvas;
    }
}
