package hype;

import android.util.Log;

/**
 * Failures reached where the code meets a state that it can't handle.
 */
public final class ErrorUtil implements ProviderListener {
    private ErrorUtil() {
    }

    /** Throws IllegalStateException. */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** Logs a failure that the caller goes on from. */
    public static void log(String message, Throwable error) {
        Log.w("ErrorUtil", message, error);
    }

    /** Throws {@code error} on as an unchecked exception. */
    public static void rethrow(Throwable error) {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }

    /** Throws NullPointerException with the given message. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    /** As a provider's first consumer, one that does nothing with it (DoubleCheckProvider). */
    public int kind;

    public ErrorUtil(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Provider provider) {
    }

    /** Throws IllegalStateException with {@code message}. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException: a value was met where none can be. */
    public static void raise() {
        throw new IllegalStateException("Unexpected value");
    }
}
