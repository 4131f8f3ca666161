package hype;

/**
 * A size packed into a long: the width in the high 32 bits, the height in the low 32 bits.
 */
public final class PackedIntSize {
    public final long P40JNmHTff;

    public PackedIntSize(long packed) {
        this.P40JNmHTff = packed;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
