/*
 * Pairs an icon bitmap with a colour int, both fixed by the constructor.
 */
package hype;

import android.graphics.Bitmap;

public final class BitmapInfo {
    public final Bitmap icon;
    /**
     * The icon's average opaque colour.
     */
    public final int color;

    public BitmapInfo(Bitmap icon, int color) {
        this.icon = icon;
        this.color = color;
    }
}
