package hype;

/**
 * Offsets its content by x and y in density-independent pixels, relative to the layout direction
 * or not.
 */
public final class DpOffsetNode {
    public final float x;
    public final float y;
    public final boolean rtlAware;

    public DpOffsetNode(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }
}
