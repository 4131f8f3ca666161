package hype;

/**
 * The types of text units (sp 1L << 32, em 2L << 32).
 */
public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static boolean isType(long type, long other) {
        return type == other;
    }
}
