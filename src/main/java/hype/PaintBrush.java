package hype;

import android.graphics.Paint;

/**
 * Paints with one colour, packed as ColorModelConstants' colours are.
 */
public final class PaintBrush {
    public final long color;

    public PaintBrush(long color) {
        this.color = color;
    }

    public void applyTo(Paint paint) {
        paint.setColor(IoUtils.toColorInt(color));
    }
}
