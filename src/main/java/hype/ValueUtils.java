package hype;

/**
 * Value comparisons.
 */
public final class ValueUtils {

    private ValueUtils() {
    }

    /** Whether both are null or equal. */
    public static boolean equalsNullable(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
