package hype;

/**
 * Failures of reflective work.
 */
public final class ReflectionErrors {

    private ReflectionErrors() {
    }

    /** Throws a RuntimeException with {@code message}, caused by {@code cause}. */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
