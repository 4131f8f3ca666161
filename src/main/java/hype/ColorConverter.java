package hype;

import android.graphics.Color;

/**
 * Turns colour models into packed colours, as {@link IoUtils#toColorInt} reads them.
 */
public final class ColorConverter implements SettingsTransform {

    /** Kind 6: reads settings of a version it doesn't know, kept for an hour. */
    public final int kind;

    private ColorConverter() {
        this(0);
    }

    public ColorConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData buildFromJson(MultiPurposeHandler clock, org.json.JSONObject json) {
        return new SettingsData(clock.getTime() + 3600 * 1000L, 3600);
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
