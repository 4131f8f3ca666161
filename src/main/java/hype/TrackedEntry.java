package hype;

/**
 * What a tracker keeps for a node's key; disposed when the node lets it go.
 */
public final class TrackedEntry {
    public boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
