package hype;

/**
 * A focus node of the layout tree: its depth, and whether it is attached.
 */
public class FocusModifier {
    public int depth;
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
