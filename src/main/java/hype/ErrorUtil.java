package hype;

/**
 * Failures reached where the code meets a state that it can't handle.
 */
public final class ErrorUtil {
    private ErrorUtil() {
    }

    /** Throws IllegalStateException. */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** Throws NullPointerException with the given message. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
