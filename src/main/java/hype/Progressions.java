package hype;

/**
 * Progressions of ints.
 */
public final class Progressions {
    private Progressions() {
    }

    /** The last element of start..end by {@code step} (a positive step). */
    public static int lastElement(int start, int end, int step) {
        if (start >= end) {
            return end;
        }
        return end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
    }
}
