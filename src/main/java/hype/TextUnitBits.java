package hype;

/**
 * A text unit packed into a long: its type in the high 32 bits, its value's float bits in the low
 * 32.
 */
public final class TextUnitBits {
    private TextUnitBits() {
    }

    public static long typeOf(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    public static float rawValue(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xffffffffL));
    }
}
