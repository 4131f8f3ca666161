/*
 * Null-safe equality that hands both values to ComparisonUtils.areEqual.
 */
package hype;

/**
 * Null-safe object checks.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ComparisonUtils.areEqual(first, second);
    }
}
