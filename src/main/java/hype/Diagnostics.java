package hype;

import android.icu.text.DisplayContext;

/**
 * Display settings of ICU formats.
 */
public final class Diagnostics {

    private Diagnostics() {
    }

    /** Text shown on its own line starts with a capital, as in "Mon, Jan 5". */
    public static DisplayContext getDisplayContext() {
        return DisplayContext.CAPITALIZATION_FOR_STANDALONE;
    }

    /** Logs where the caller stands, after a broken rule has been reported. */
    public static void dumpState() {
        android.util.Log.e("Diagnostics", "state", new Throwable());
    }

    /** Logs that a value of no known case was met. */
    public static void fail() {
        android.util.Log.e("Diagnostics", "no case for the value", new Throwable());
    }

    /** Logs {@code message} followed by the value that was not found. */
    public static void reportMissing(Object value, String message) {
        android.util.Log.e("Diagnostics", message + value);
    }

    /** Logs that a branch that no value leads to was reached. */
    public static void unexpectedBranch() {
        android.util.Log.e("Diagnostics", "unexpected branch", new Throwable());
    }
}
