package hype;

/**
 * A node whose callback a tracker follows while it is attached.
 */
public final class TrackedNode {
    public final NodeTracker tracker;
    public final Source source;
    public NodeKey key;
    public boolean attached;

    public TrackedNode(NodeTracker tracker, Source source) {
        this.tracker = tracker;
        this.source = source;
    }

    public boolean isAttached() {
        return attached;
    }

    /** Where the node's callback comes from: the callback, and a value still pending, if any. */
    public static final class Source {
        public ObjectFunction callback;
        public Object pending;

        public ObjectFunction getCallback() {
            return callback;
        }

        public Object getPending() {
            return pending;
        }
    }
}
