package hype;

/**
 * Failed argument checks.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Throws IllegalArgumentException with the given message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** As fail. */
    public static void throwIllegalArgument(String message) {
        fail(message);
    }
}
