/*
 * Keeps focus nodes in a TreeSet ordered by the comparator it is given, such as
 * DepthOrder.COMPARATOR.
 */
package hype;

import java.util.Comparator;
import java.util.TreeSet;

/**
 * Focus nodes sorted by their depth.
 */
public final class DepthSortedNodes {
    public final TreeSet<FocusModifier> nodes;

    /**
     * The comparator also decides sameness: nodes that compare as 0 count as one, so add keeps
     * only the first.
     */
    public DepthSortedNodes(Comparator<FocusModifier> order) {
        this.nodes = new TreeSet<>(order);
    }

    public void add(FocusModifier node) {
        nodes.add(node);
    }

    /**
     * Finds the node by the comparator, not equals; true only if it was held.
     */
    public boolean remove(FocusModifier node) {
        return nodes.remove(node);
    }

    @Override
    public String toString() {
        return nodes.toString();
    }
}
