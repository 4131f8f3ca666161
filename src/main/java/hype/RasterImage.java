package hype;

import android.graphics.Bitmap;

/**
 * An image of pixels that is drawn.
 */
public final class RasterImage {
    public final Bitmap bitmap;

    public RasterImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
