package hype;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A piece of a layout node's chain of modifiers; {@link HeadMarker} marks the chain's head.
 */
public abstract class Node {
    /** The node linked after this one, set once (HypeUtils.setOnceNode). */
    public volatile Node next;

    public static final AtomicReferenceFieldUpdater<Node, Node> updater =
            AtomicReferenceFieldUpdater.newUpdater(Node.class, Node.class, "next");
}
