package hype;

import android.util.Log;

/**
 * Reports a state that the code does not expect.
 */
public final class Errors {
    private Errors() {
    }

    public static void report(String message) {
        Log.e("Launcher", message, new IllegalStateException(message));
    }

    /** A saved state lacks what it names under the key. */
    public static void throwMissing(String key) {
        throw new IllegalStateException("Saved state lacks " + key);
    }
}
