package hype;

/**
 * Steps of a data class's hashCode.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds the value's hash (0 for null) to the hash so far, then multiplies by the factor. */
    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
