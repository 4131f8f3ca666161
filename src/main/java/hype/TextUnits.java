package hype;

/**
 * Text sizes packed in a long: the type in bits 32 to 39 (1L << 32 sp, 2L << 32 em) and the
 * value's float bits in the low 32.
 */
public final class TextUnits {
    public static final long SP = 1L << 32;

    private TextUnits() {
    }

    public static long typeOf(long unit) {
        return unit & 0xff00000000L;
    }

    public static float valueOf(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xffffffffL));
    }

    /** As typeOf. */
    public static long unitOf(long unit) {
        return typeOf(unit);
    }

    /** As valueOf. */
    public static float rawValue(long unit) {
        return valueOf(unit);
    }
}
