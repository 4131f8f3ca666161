package hype;

/**
 * Hashes of longs.
 */
public final class LongHashing {
    private LongHashing() {
    }

    /** The high half folded into the low half, as Long.hashCode does. */
    public static int fold(long value) {
        return Long.hashCode(value);
    }
}
