package hype;

import android.graphics.Canvas;

/**
 * Drawing on a canvas of a size (packed: width's float bits high, height's low) at a density.
 */
public class PaintScope {
    public final Canvas canvas;
    public final long size;
    public final float density;

    public PaintScope(Canvas canvas, long size, float density) {
        this.canvas = canvas;
        this.size = size;
        this.density = density;
    }

    public long getSize() {
        return size;
    }

    public float dpToPx(float dp) {
        return dp * density;
    }
}
