/*
 * Stand-in for Launcher3's FastBitmapDrawable (outside code): an icon's bitmap as a drawable.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class FastBitmapDrawable extends BitmapDrawable {
    /** The icon's colour. */
    public final int iconColor;

    public FastBitmapDrawable(Bitmap bitmap, int iconColor) {
        super(null, bitmap);
        this.iconColor = iconColor;
    }
}
