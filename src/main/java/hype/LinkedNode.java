package hype;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a lock-free tree: its child and its parent, each swapped atomically.
 */
public class LinkedNode {
    public volatile Object child;
    public volatile Object parent;

    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> childUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "child");
    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> parentUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "parent");
}
