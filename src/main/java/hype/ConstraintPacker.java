package hype;

/**
 * Packs a layout's constraints in a long: minimum width, maximum width, minimum height and maximum
 * height, 16 bits each from the high end; 0xFFFF is no maximum.
 */
public final class ConstraintPacker {
    public static final int INFINITY = 0xFFFF;

    private ConstraintPacker() {
    }

    /**
     * Bits 1, 2, 4 and 8 of {@code mask} leave the four values at their defaults: no minimum and
     * no maximum.
     */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 1) != 0) {
            minWidth = 0;
        }
        if ((mask & 2) != 0) {
            maxWidth = INFINITY;
        }
        if ((mask & 4) != 0) {
            minHeight = 0;
        }
        if ((mask & 8) != 0) {
            maxHeight = INFINITY;
        }
        return (long) clamp(minWidth) << 48 | (long) clamp(maxWidth) << 32 | (long) clamp(minHeight) << 16
                | clamp(maxHeight);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(value, INFINITY));
    }
}
