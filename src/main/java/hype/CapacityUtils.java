package hype;

/**
 * Sizes of hash-based collections.
 */
public final class CapacityUtils {
    private CapacityUtils() {
    }

    /** The capacity at which a hash map holds {@code expectedSize} entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
