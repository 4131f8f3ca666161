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
}
