package hype;

/**
 * Shared int arrays.
 */
public final class IntArrays {
    public static final int[] EMPTY = new int[0];

    private IntArrays() {
    }
}
