/*
 * Clamps an int into an inclusive range.
 */
package hype;

public final class CollectionUtilsKt {

    private CollectionUtilsKt() {
    }

    /**
     * {@code value} limited to min..max.
     */
    public static int clamp(int value, int min, int max) {
        // Reversed bounds such as 5..2 contain no value, so they fail; equal bounds return that
        // bound.
        if (min > max) {
            throw new IllegalArgumentException("Cannot clamp " + value + " to an empty range " + min + ".." + max);
        }
        // clamp(12, 0, 10): min(10, 12) is 10, then max(0, 10) is 10.
        return Math.max(min, Math.min(max, value));
    }
}
