package hype;

public final class ComparisonUtils {

    private ComparisonUtils() {
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Whether both are the same object.
     */
    public static boolean isSame(Object first, Object second) {
        return first == second;
    }
}
