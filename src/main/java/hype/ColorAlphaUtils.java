package hype;

public final class ColorAlphaUtils {

    private ColorAlphaUtils() {
    }

    /**
     * The colour with its alpha replaced; the alpha is held to 0..255.
     */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (Math.max(0, Math.min(255, alpha)) << 24);
    }
}
