package hype;

/**
 * A point: x and y.
 */
public final class CoordinatePair {
    public final int x;
    public final int y;

    public CoordinatePair(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
