package hype;

/**
 * Formats times.
 */
public final class TimeFormat {
    private TimeFormat() {
    }

    /** A time in milliseconds as text: "1500ms". */
    public static String format(long millis) {
        return millis + "ms";
    }
}
