package hype;

/**
 * A window's size in pixels (whole, width high and height low) and in dp (PackedPair floats).
 */
public final class ScaledBounds {
    public final long sizePx;
    public final long sizeDp;

    public ScaledBounds(long sizePx, long sizeDp) {
        this.sizePx = sizePx;
        this.sizeDp = sizeDp;
    }
}
