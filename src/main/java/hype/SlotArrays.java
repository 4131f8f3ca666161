package hype;

/**
 * Copies between slot arrays.
 */
public final class SlotArrays {

    private SlotArrays() {
    }

    /** Copies from[start, end) into to, beginning at destination. */
    public static void copyRange(int destination, int start, int end, Object[] from, Object[] to) {
        System.arraycopy(from, start, to, destination, end - start);
    }
}
