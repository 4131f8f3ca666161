package hype;

import android.util.SparseIntArray;

/**
 * Tones of a palette: groups 1 to 3 of accent colours and 1 to 2 of neutral ones. A tone runs
 * from 0 (white) to 1000 (black); the hue comes from the palette's middle position and the
 * saturation from its middle weight.
 */
public final class PaletteFiller {
    private static final float[] ACCENT_SATURATION = {0.6f, 0.25f, 0.4f};
    private static final float[] NEUTRAL_SATURATION = {0.04f, 0.08f};

    private PaletteFiller() {
    }

    public static void appendAccent(ColorPalette palette, int group, int tone, SparseIntArray out, int id) {
        out.append(id, accent(palette, group, tone));
    }

    public static void appendNeutral(ColorPalette palette, int group, int tone, SparseIntArray out, int id) {
        out.append(id, neutral(palette, group, tone));
    }

    public static int accent(ColorPalette palette, int group, int tone) {
        float hue = hue(palette) + (group == 3 ? 60f : 0f);
        return toneColor(hue, ACCENT_SATURATION[group - 1] * palette.weights[1] / 0.52f, tone);
    }

    public static int neutral(ColorPalette palette, int group, int tone) {
        return toneColor(hue(palette), NEUTRAL_SATURATION[group - 1] * palette.weights[1] / 0.52f, tone);
    }

    private static float hue(ColorPalette palette) {
        return palette.positions[1] * 360f;
    }

    /**
     * The opaque colour of hue (degrees), saturation and tone, by HSL.
     */
    static int toneColor(float hue, float saturation, int tone) {
        float lightness = 1f - Math.max(0, Math.min(1000, tone)) / 1000f;
        float s = Math.max(0f, Math.min(1f, saturation));
        float c = (1f - Math.abs(2f * lightness - 1f)) * s;
        float h = ((hue % 360f) + 360f) % 360f / 60f;
        float x = c * (1f - Math.abs(h % 2f - 1f));
        float r = 0, g = 0, b = 0;
        if (h < 1) { r = c; g = x; } else if (h < 2) { r = x; g = c; } else if (h < 3) { g = c; b = x; }
        else if (h < 4) { g = x; b = c; } else if (h < 5) { r = x; b = c; } else { r = c; b = x; }
        float m = lightness - c / 2f;
        return 0xFF000000 | channel(r + m) << 16 | channel(g + m) << 8 | channel(b + m);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }
}
