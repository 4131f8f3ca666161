/*
 * Stand-in for Launcher3's Utilities (outside code that can't be had): the called members only.
 */
package com.android.launcher3;

import android.os.Build;

public final class Utilities {
    public static final boolean ATLEAST_NOUGAT_MR1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    public static final boolean ATLEAST_OREO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    /** Whether the platform draws adaptive icons (Android 8 and later). */
    public static final boolean supportsAdaptiveIcons = ATLEAST_OREO;

    private Utilities() {
    }

    /** Scales the rect about its centre. */
    public static void scaleRect(android.graphics.Rect rect, float scale) {
        if (scale != 1f) {
            int cx = rect.centerX();
            int cy = rect.centerY();
            rect.offset(-cx, -cy);
            rect.left = (int) (rect.left * scale + 0.5f);
            rect.top = (int) (rect.top * scale + 0.5f);
            rect.right = (int) (rect.right * scale + 0.5f);
            rect.bottom = (int) (rect.bottom * scale + 0.5f);
            rect.offset(cx, cy);
        }
    }

    /** Density-independent pixels in pixels, rounded. */
    public static int pxFromDp(float dp, android.util.DisplayMetrics metrics) {
        return Math.round(dp * metrics.density);
    }
}
