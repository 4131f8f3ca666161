package hype;

import android.util.Log;

/**
 * Texts of exceptions.
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    /** The stack trace of {@code error} as text. */
    public static String stackTraceOf(Throwable error) {
        return Log.getStackTraceString(error);
    }
}
