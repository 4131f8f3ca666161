package hype;

import java.util.ArrayList;

/**
 * A group of nodes that children are attached to.
 */
public class NodeGroup {
    public final ArrayList children = new ArrayList();

    public static void attach(NodeGroup group, Object child) {
        group.children.add(child);
    }
}
