package hype;

/**
 * Offsets its content by what its block gives for the placement scope, relative to the layout
 * direction or not.
 */
public final class OffsetBlockNode {
    public final UnaryFunction offsetBlock;
    public final boolean rtlAware;

    public OffsetBlockNode(UnaryFunction offset, boolean rtlAware) {
        this.offsetBlock = offset;
        this.rtlAware = rtlAware;
    }
}
