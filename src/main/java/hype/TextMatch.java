/*
 * Tests two strings for equality, with or without case, allowing nulls.
 */
package hype;

/**
 * Compares texts.
 */
public final class TextMatch {
    private TextMatch() {
    }

    public static boolean matches(String first, String second, boolean ignoreCase) {
        // Two nulls match; a null never matches a non-null string.
        if (first == null || second == null) {
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
