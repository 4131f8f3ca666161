package hype;

/**
 * Packed colours, as {@link IoUtils#toColorInt} reads them.
 */
public final class ColorModelConstants {
    public static final long WHITE = IoUtils.packColor(0xFFFFFFFF);
    public static final long BLACK = IoUtils.packColor(0xFF000000);

    private ColorModelConstants() {
    }

    /** The id of sRGB, the colour space of the packed colours. */
    public static final int COLOR_SPACE = android.graphics.ColorSpace.Named.SRGB.ordinal();

    /** The unspecified colour, kept when no colour was saved. */
    public static final long DEFAULT_MODEL = 16L;

    /** A packed colour. */
    public long value;

    public ColorModelConstants(long value) {
        this.value = value;
    }

    /** The unspecified colour, under the name that AbsentValue reads. */
    public static final long UNSPECIFIED = DEFAULT_MODEL;

    /** The default flags: the unspecified colour. */
    public static final long DEFAULT_FLAGS = DEFAULT_MODEL;

    /** Read and left unused by LauncherFlags. */
    public static final int RESERVED = 0;

    /** The alpha of a packed colour, from 0 to 1. */
    public static float alpha(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    /**
     * The colour with the given alpha, red, green and blue (0 to 1); each one whose bit is set in
     * mask (1 alpha, 2 red, 4 green, 8 blue) keeps the colour's own.
     */
    public static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        int argb = IoUtils.toColorInt(color);
        int a = (mask & 1) != 0 ? argb >>> 24 : Math.round(alpha * 255f);
        int r = (mask & 2) != 0 ? (argb >> 16) & 0xFF : Math.round(red * 255f);
        int g = (mask & 4) != 0 ? (argb >> 8) & 0xFF : Math.round(green * 255f);
        int b = (mask & 8) != 0 ? argb & 0xFF : Math.round(blue * 255f);
        return IoUtils.packColor(a << 24 | r << 16 | g << 8 | b);
    }
}
