package hype;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Draws a drawable over the whole bounds (kind 10: a menu item's icon).
 */
public final class DrawableRenderer implements DrawBlock {
    public final int kind;
    public final Drawable drawable;

    public DrawableRenderer(int kind, Drawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
    }
}
