package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of a vector image: its name, its transform about its pivot, the path that clips it, and
 * its nodes in drawing order.
 */
public final class GroupNode extends VectorNode {
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translateX;
    public float translateY;
    public List clipPathData = new ArrayList();
    public final ArrayList<VectorNode> children = new ArrayList<>();
}
