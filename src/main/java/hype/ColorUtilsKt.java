/*
 * Colour arithmetic on packed ARGB ints: replacing alpha, drawing one colour over another, and the
 * relative luminance of gamma-decoded sRGB channels.
 */
package hype;

import android.graphics.Color;

public final class ColorUtilsKt {

    private ColorUtilsKt() {
    }

    public static int setAlpha(int color, int alpha) {
        // Alpha is clamped before the shift, so 300 becomes 255 and cannot spill past the top
        // byte.
        return (color & 0x00FFFFFF) | (Math.max(0, Math.min(255, alpha)) << 24);
    }

    /**
     * {@code foreground} drawn over {@code background} (source-over).
     */
    public static int blend(int foreground, int background) {
        float fa = Color.alpha(foreground) / 255f;
        float ba = Color.alpha(background) / 255f;
        float a = fa + ba * (1f - fa);
        // When both colours are fully transparent, the result is transparent black, which avoids
        // dividing by zero.
        if (a == 0f) {
            return 0;
        }
        // Each channel is weighted by coverage, then divided by the result alpha to stay
        // unpremultiplied; half-alpha white over opaque black gives a = 1 and red = round(127.5) =
        // 128.
        int r = Math.round((Color.red(foreground) * fa + Color.red(background) * ba * (1f - fa)) / a);
        int g = Math.round((Color.green(foreground) * fa + Color.green(background) * ba * (1f - fa)) / a);
        int b = Math.round((Color.blue(foreground) * fa + Color.blue(background) * ba * (1f - fa)) / a);
        return Color.argb(Math.round(a * 255f), r, g, b);
    }

    /**
     * Relative luminance, 0 for black to 1 for white.
     */
    public static double luminance(int color) {
        return 0.2126 * linear(Color.red(color)) + 0.7152 * linear(Color.green(color))
                + 0.0722 * linear(Color.blue(color));
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        // Decodes the sRGB curve: values up to 0.04045 are linear, and higher ones follow the 2.4
        // power.
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
