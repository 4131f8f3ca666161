package hype;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Fits icons to the launcher's icon size.
 */
public final class IconScaler {
    public final int iconSize;

    private IconScaler(int iconSize) {
        this.iconSize = iconSize;
    }

    public static IconScaler getInstance(Context context) {
        return new IconScaler(IconFactory.obtain(context).iconSize);
    }

    /**
     * The icon as it is; {@code outScale} gets the scale that fits it into the icon size (1 when it
     * fits already) and {@code outBounds}, when given, its bounds at that scale.
     */
    public Drawable normalize(Drawable icon, RectF outBounds, float[] outScale, boolean shrinkNonAdaptive) {
        int size = Math.max(icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        float scale = size > iconSize ? (float) iconSize / size : 1f;
        if (outScale != null && outScale.length > 0) {
            outScale[0] = scale;
        }
        if (outBounds != null) {
            outBounds.set(0, 0, icon.getIntrinsicWidth() * scale, icon.getIntrinsicHeight() * scale);
        }
        return icon;
    }
}
