package hype;

import android.content.res.Resources;

/**
 * How a magnifier looks: the density and font scale that its sizes are converted with (the
 * device's).
 */
public final class MagnifierStyle {
    public final float density = Resources.getSystem().getDisplayMetrics().density;
    public final float fontScale = Resources.getSystem().getConfiguration().fontScale;

    public float getDensity() {
        return density;
    }

    public float getScaleFactor() {
        return fontScale;
    }

    /** Dp to pixels. */
    public float scaleFloat(float dp) {
        return dp * density;
    }

    /** A text size in sp (a packed text unit) to pixels. */
    public float toPx(long textUnit) {
        return TextUnits.rawValue(textUnit) * fontScale * density;
    }

    /** Pixels to a text size in sp, packed. */
    public long toTextUnit(float px) {
        return 0x100000000L | (Float.floatToRawIntBits(px / (fontScale * density)) & 0xFFFFFFFFL);
    }
}
