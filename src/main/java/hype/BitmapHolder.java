/*
 * Holds one Bitmap and hands it out wrapped in a BitmapContent inside a new ImageResult.
 */
package hype;

import android.graphics.Bitmap;

public final class BitmapHolder implements ValueFactory {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object wrapBitmap() {
        return new ImageResult(new BitmapContent(this.bitmap), false, 2);
    }
}
