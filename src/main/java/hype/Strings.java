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
}
