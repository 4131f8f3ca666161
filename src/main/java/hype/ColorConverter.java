package hype;

import android.graphics.Color;

/**
 * Turns colour models into packed colours, as {@link IoUtils#toColorInt} reads them.
 */
public final class ColorConverter {

    private ColorConverter() {
    }

    /**
     * Packs hue (0 to 360), saturation, value and alpha (0 to 1) in sRGB; mask bit 16 marks the
     * colour space as left at its default, the only one there is here.
     */
    public static long pack(float hue, float saturation, float value, float alpha, int mask) {
        int a = Math.round(alpha * 255f);
        return IoUtils.packColor(Color.HSVToColor(a, new float[]{hue, saturation, value}));
    }
}
