package hype;

/**
 * Measure constraints packed into a long: minimum and maximum width, minimum and maximum
 * height, 16 bits each, 0xFFFF for no maximum.
 */
public final class MeasureSpecs {

    private MeasureSpecs() {
    }

    public static long packSize(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) bits(minWidth) << 48) | ((long) bits(maxWidth) << 32) | ((long) bits(minHeight) << 16)
                | bits(maxHeight);
    }

    private static int bits(int value) {
        return value == Integer.MAX_VALUE ? 0xFFFF : Math.min(value, 0xFFFE);
    }
}
