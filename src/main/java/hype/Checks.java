package hype;

import java.util.Map;
import java.util.Objects;

/**
 * Argument and equality checks.
 */
public final class Checks {

    private Checks() {
    }

    /** Whether both are null or equal. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Throws an IllegalArgumentException with {@code message} unless {@code condition} holds. */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The map, which must not be null. */
    public static Map checkMap(Map map) {
        return Objects.requireNonNull(map);
    }
}
