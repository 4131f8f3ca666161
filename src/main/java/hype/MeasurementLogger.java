/*
 * Writes measurement log lines through android.util.Log under the tag "Measurement". Each Level
 * holds one Log priority, and its methods write the message followed by one to three arguments
 * joined with ", ". The warn field is a Level at WARN priority.
 */
package hype;

import android.util.Log;

/**
 * The measurement store's log, by level; arguments wrapped by safeArg may be shown.
 */
public final class MeasurementLogger {
    public final Level warn = new Level(Log.WARN);
    public boolean initialized = true;

    /** An argument that the log may show as it is. */
    public static Object safeArg(Object value) {
        // A null value stays null, so it prints as "null"; any other value is wrapped in a SafeArg
        // whose toString gives the value's own text.
        return value == null ? null : new SafeArg(value);
    }

    /** One level of the log. */
    public static final class Level {
        public final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void logThrowable(Throwable error, String message) {
            Log.println(priority, "Measurement", message + ": " + error);
        }

        public void logPair(Object first, Object second, String message) {
            Log.println(priority, "Measurement", message + ": " + first + ", " + second);
        }

        public void logTriple(String message, Object first, Object second, Object third) {
            Log.println(priority, "Measurement", message + ": " + first + ", " + second + ", " + third);
        }

        public void log(Object arg, String message) {
            Log.println(priority, "Measurement", message + ": " + arg);
        }
    }

    private static final class SafeArg {
        private final Object value;

        SafeArg(Object value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // String concatenation in the Level methods calls this, so a wrapped argument prints
            // exactly as the unwrapped value would.
            return String.valueOf(value);
        }
    }
}
