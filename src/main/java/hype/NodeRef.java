package hype;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Holds a node that is replaced atomically (HypeUtils.compareAndSetNode).
 */
public class NodeRef {
    public static final AtomicReferenceFieldUpdater<NodeRef, Node> updater =
            AtomicReferenceFieldUpdater.newUpdater(NodeRef.class, Node.class, "node");

    public volatile Node node;
}
