package hype;

/**
 * A focusable place in the layout tree: its parent, its place among its parent's children and
 * its z-index.
 */
public class FocusModifier {
    private final FocusModifier parent;
    private final int index;
    public final float zIndex;

    public FocusModifier(FocusModifier parent, int index, float zIndex) {
        this.parent = parent;
        this.index = index;
        this.zIndex = zIndex;
    }

    /** The parent, or null for the root. */
    public FocusModifier parent() {
        return parent;
    }

    public int getIndex() {
        return index;
    }
}
