package hype;

import android.graphics.Canvas;

/**
 * Where drawing goes: a canvas.
 */
public final class MbH8nYxVEDzGptLPG5 {
    public final Canvas canvas;

    public MbH8nYxVEDzGptLPG5(Canvas canvas) {
        this.canvas = canvas;
    }
}
