package hype;

/**
 * Reached where a value is of no kind that the caller knows.
 */
public final class Fallbacks {
    private Fallbacks() {
    }

    /** Throws IllegalArgumentException. */
    public static void fail() {
        throw new IllegalArgumentException("Unsupported value");
    }
}
