package hype;

/**
 * Colour arithmetic on packed ARGB ints.
 */
public final class ColorHelper {

    private ColorHelper() {
    }

    /** The colour with its alpha replaced; alpha runs from 0 to 255. */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /**
     * {@code color}'s hue at {@code reference}'s lightness, its saturation divided by
     * {@code factor}: with factor 2 an icon's average colour becomes a paler back for it.
     */
    public static int adjustColor(int color, int reference, double factor) {
        float[] hsl = toHsl(color);
        float[] referenceHsl = toHsl(reference);
        return PaletteFiller.toneColor(hsl[0], (float) (hsl[1] / factor), Math.round((1f - referenceHsl[2]) * 1000f));
    }

    private static float[] toHsl(int color) {
        float r = ((color >> 16) & 0xff) / 255f;
        float g = ((color >> 8) & 0xff) / 255f;
        float b = (color & 0xff) / 255f;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float lightness = (max + min) / 2f;
        float delta = max - min;
        if (delta == 0f) {
            return new float[] {0f, 0f, lightness};
        }
        float saturation = delta / (1f - Math.abs(2f * lightness - 1f));
        float hue;
        if (max == r) {
            hue = 60f * (((g - b) / delta) % 6f);
        } else if (max == g) {
            hue = 60f * ((b - r) / delta + 2f);
        } else {
            hue = 60f * ((r - g) / delta + 4f);
        }
        return new float[] {hue < 0 ? hue + 360f : hue, saturation, lightness};
    }
}
