/*
 * Draws a painter onto a scope's canvas by casting it to an Android Drawable.
 */
package hype;

import android.graphics.drawable.Drawable;

/**
 * Draws painters.
 */
public final class PainterRenderer {
    private PainterRenderer() {
    }

    public static void render(CanvasScope scope, Object painter) {
        ((Drawable) painter).draw(scope.canvas);
    }
}
