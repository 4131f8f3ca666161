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
    public static final long bMvZxZTfzkTKPHo3K = DEFAULT_MODEL;

    /** The default flags: the unspecified colour. */
    public static final long DEFAULT_FLAGS = DEFAULT_MODEL;

    /** Read and left unused by LauncherFlags. */
    public static final int RESERVED = 0;
}
