package hype;

import android.util.Log;

/**
 * Reports a broken rule of the composition's tables in the log; the caller goes on.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void report(Throwable error) {
        Log.e(TAG, "Reported", error);
    }

    public static void fail(String message) {
        Log.wtf(TAG, message);
    }

    public static void reportFatal(String message) {
        Log.wtf(TAG, message);
    }
}
