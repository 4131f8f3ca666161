package hype;

/**
 * A width and a height.
 */
public final class DimensionPair {
    public final int width;
    public final int height;

    public DimensionPair(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Two floats packed in a long, the first in the high 32 bits (PackedPair). */
    public static long pack(float first, float second) {
        return PackedPair.pack(first, second);
    }
}
