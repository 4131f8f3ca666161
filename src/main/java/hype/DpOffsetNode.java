package hype;

/**
 * Offsets its content by x and y in density-independent pixels, relative to the layout direction
 * or not.
 */
public final class DpOffsetNode {
    public final float JPjUy5o7Lmx60gAiVRcgg0O;
    public final float dfeUTqVevkjBVGfBR1Zx04XgfhVPW;
    public final boolean AUlW9uFEu3H;

    public DpOffsetNode(float x, float y, boolean rtlAware) {
        this.JPjUy5o7Lmx60gAiVRcgg0O = x;
        this.dfeUTqVevkjBVGfBR1Zx04XgfhVPW = y;
        this.AUlW9uFEu3H = rtlAware;
    }
}
