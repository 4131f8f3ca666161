package hype;

/**
 * The x and y radius of a rounded rect's corners.
 */
public final class CornerRadii {
    public final float x;
    public final float y;

    public CornerRadii(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
