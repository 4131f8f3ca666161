package hype;

/**
 * Failures of arguments that break a rule.
 */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    /** Throws IllegalArgumentException with {@code message}. */
    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
