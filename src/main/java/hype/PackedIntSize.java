package hype;

/**
 * A size packed into a long: the width in the high 32 bits, the height in the low 32 bits.
 */
public final class PackedIntSize {
    public final long packedValue;

    public PackedIntSize(long packed) {
        this.packedValue = packed;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
