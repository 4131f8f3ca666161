package hype;

import android.graphics.Canvas;
import android.graphics.Region;

/**
 * The canvas of a draw scope, handing on to an Android canvas. A clip op of 0 cuts the rect out,
 * 1 keeps only the rect.
 */
public final class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom, Region.Op.INTERSECT);
        }
    }

    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    public void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    public void rotate(float degrees) {
        canvas.rotate(degrees);
    }
}
