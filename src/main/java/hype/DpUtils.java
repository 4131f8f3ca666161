package hype;

/**
 * Sizes in dp.
 */
public final class DpUtils {
    private DpUtils() {
    }

    /** A width and a height in dp, packed as PackedPair floats. */
    public static long sizeToVector(int widthDp, int heightDp) {
        return PackedPair.pack(widthDp, heightDp);
    }
}
