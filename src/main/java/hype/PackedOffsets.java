package hype;

/**
 * Helpers of offsets packed in a long: x's float bits in the high 32 bits, y's in the low 32.
 */
public final class PackedOffsets {
    private PackedOffsets() {
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** Both components times factor. */
    public static long times(float factor, long offset) {
        return pack(factor * x(offset), factor * y(offset));
    }

    /** A copy that keeps x (mask 1) or y (mask 2) and gives the other component value. */
    public static long copyWith(long offset, float value, int mask) {
        return (mask & 1) != 0 ? pack(x(offset), value) : pack(value, y(offset));
    }
}
