/*
 * Wraps a loaded bitmap and turns it into a drawable for given resources on request.
 */
package hype;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * A loaded image that is a bitmap.
 */
public final class BitmapContent {
    public final Bitmap bitmap;

    public BitmapContent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Drawable toDrawable(Resources resources) {
        // Each call gives a new drawable over the same bitmap.
        return new BitmapDrawable(resources, bitmap);
    }
}
