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
}
