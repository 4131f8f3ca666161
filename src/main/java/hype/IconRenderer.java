package hype;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Measures how much of its square an icon fills.
 */
public final class IconRenderer {
    public final int size;

    public IconRenderer(int size) {
        this.size = size;
    }

    /**
     * The share of the square that the icon's visible (not transparent) part spans, 0 to 1, drawn
     * at the size; outBounds, when given, gets that part's bounds.
     */
    public float createBadged(Drawable icon, RectF outBounds, Path outPath, boolean[] outMaskShape) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, size, size);
        icon.draw(new Canvas(bitmap));
        int left = size, top = size, right = -1, bottom = -1;
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) > 40) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return 1f;
        }
        if (outBounds != null) {
            outBounds.set(left, top, right + 1, bottom + 1);
        }
        return Math.max(right + 1 - left, bottom + 1 - top) / (float) size;
    }
}
