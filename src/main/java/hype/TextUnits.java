package hype;

/**
 * Text units packed in a long: the unit's type in the upper 32 bits (sp 1, em 2), the value as
 * float bits in the lower.
 */
public final class TextUnits {
    private TextUnits() {
    }

    public static long unitOf(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float rawValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
