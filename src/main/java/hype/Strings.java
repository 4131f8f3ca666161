package hype;

/**
 * Messages built from a text and a value.
 */
public final class Strings {
    private Strings() {
    }

    /** {@code prefix} followed by {@code value}. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** {@code first} followed by {@code second}. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** The name of a shared buffer's overflow strategy: 1 suspends, 2 drops the oldest value, 3 the latest. */
    public static String overflowStrategyName(int strategy) {
        switch (strategy) {
            case 1:
                return "SUSPEND";
            case 2:
                return "DROP_OLDEST";
            default:
                return "DROP_LATEST";
        }
    }
}
