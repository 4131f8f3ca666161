package hype;

/**
 * Throws the failures that checks report.
 */
public final class Failures {

    private Failures() {
    }

    /** Throws an IllegalArgumentException whose message is {@code message} followed by the value. */
    public static void illegalArgument(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** Throws an IllegalArgumentException of {@code message}. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
