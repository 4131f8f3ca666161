package hype;

/**
 * Offsets its content by what its block gives for the placement scope, relative to the layout
 * direction or not.
 */
public final class OffsetBlockNode {
    public final UnaryFunction JPjUy5o7Lmx60gAiVRcgg0O;
    public final boolean dfeUTqVevkjBVGfBR1Zx04XgfhVPW;

    public OffsetBlockNode(UnaryFunction offset, boolean rtlAware) {
        this.JPjUy5o7Lmx60gAiVRcgg0O = offset;
        this.dfeUTqVevkjBVGfBR1Zx04XgfhVPW = rtlAware;
    }
}
