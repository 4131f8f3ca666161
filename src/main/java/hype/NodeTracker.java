package hype;

/**
 * Tracks a node's callback: the input and result last computed with it, and the entries kept for
 * nodes' keys. Invalidating asks for the callback to be run again.
 */
public final class NodeTracker {
    public boolean disposed;
    public boolean invalid;
    public Object lastInput;
    public Object lastResult;
    public ObjectFunction callback;
    public TrackedNode observed;
    public EntryMap entries;
    public KeyIndex keyIndex;

    public void invalidate() {
        invalid = true;
    }

    /** Watches node for changes; the bounds are those of the values it is observed with. */
    public void observe(TrackedNode node, long maxValue, long minValue) {
        observed = node;
        invalid = true;
    }

    /** Drops entry from the entries. */
    public void release(TrackedEntry entry) {
        if (entries != null) {
            entries.entries.values().remove(entry);
        }
    }
}
