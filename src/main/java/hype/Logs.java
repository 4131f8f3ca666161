package hype;

import android.util.Log;

public final class Logs {

    private Logs() {
    }

    public static void error(String message) {
        Log.e("Launcher", message);
    }

    /** As error. */
    public static void logError(String message) {
        error(message);
    }

    /** A failed check: throws IllegalStateException with {@code message}. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check about {@code value}: throws with "prefix value message". */
    public static void warn(Object value, String message, String prefix) {
        throw new IllegalStateException(prefix + value + message);
    }

    /** Logs {@code message} as a warning. */
    public static void warn(String message) {
        Log.w("Launcher", message);
    }

    /** A bad argument: throws IllegalArgumentException with {@code message}. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A bad state: throws IllegalStateException with {@code message}. */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }
}
