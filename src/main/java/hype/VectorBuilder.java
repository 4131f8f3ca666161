package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of a vector painter: its transform, its clip and its nodes (groups and paths); each
 * change marks it to be drawn again.
 */
public final class VectorBuilder {
    public String name = "";
    public float rotation;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translateX;
    public float translateY;
    public float pivotX;
    public float pivotY;
    public List clipPathData = new ArrayList();
    public boolean groupChanged;
    public boolean clipChanged;
    public boolean dirty;
    public final ArrayList<Object> children = new ArrayList<>();

    public void invalidate() {
        dirty = true;
    }

    /** Puts the node at the index, in place of the one there. */
    public void insertNode(int index, Object node) {
        if (index < children.size()) {
            children.set(index, node);
        } else {
            children.add(node);
        }
        invalidate();
    }
}
