/*
 * Wraps an entry's icon bitmap, fixed once constructed.
 */
package hype;

import android.graphics.Bitmap;

/**
 * An entry's icon.
 */
public final class IconHolder {
    public final Bitmap bitmap;

    public IconHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
