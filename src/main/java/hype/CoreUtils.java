package hype;

/**
 * Checks, and the billing code's hidden strings (given back as their numbers, like StringDecoder).
 */
public final class CoreUtils {

    private CoreUtils() {
    }

    /** Throws an IllegalStateException with {@code message} unless {@code condition} holds. */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static String decode(long id) {
        return StringDecoder.decode(id);
    }
}
