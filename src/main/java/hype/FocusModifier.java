package hype;

import android.content.Context;
import android.widget.EditText;

/**
 * A focus node of the layout tree: its depth, and whether it is attached.
 */
public class FocusModifier {
    public int depth;
    /** The focus state and target that this modifier sets. */
    public FocusHolder holder;
    public boolean attached;

    /** Makes a text field's node, its view, in a context. */
    public static final Function1 NODE_FACTORY = context -> new EditText((Context) context);

    /** Its parent (null for the root), its place among the parent's children, its z-index. */
    public FocusModifier parent;
    public int index;
    public float zIndex;

    public boolean isAttached() {
        return attached;
    }

    public FocusModifier parent() {
        return parent;
    }

    public int getIndex() {
        return index;
    }
}
