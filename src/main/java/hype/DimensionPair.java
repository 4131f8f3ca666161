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
}
