package hype;

/**
 * Two floats, x and y.
 */
public final class Offset {
    public static final Offset ZERO = new Offset(0.0f, 0.0f);
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
