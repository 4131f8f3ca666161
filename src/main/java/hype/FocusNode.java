package hype;

/**
 * A node that focus search visits; its modifier places it in the layout tree, and a node without
 * one can't take focus.
 */
public class FocusNode {
    public FocusModifier modifier;
    public boolean focused;

    public void clearFocus() {
        focused = false;
    }
}
