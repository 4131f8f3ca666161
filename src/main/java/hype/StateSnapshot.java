package hype;

/**
 * A published state and its version; newer versions replace older ones.
 */
public final class StateSnapshot {
    public final int version;
    public final boolean active;
    public final boolean pending;
    public final int first;
    public final int second;

    public StateSnapshot(int version, boolean active, boolean pending, int first, int second) {
        this.version = version;
        this.active = active;
        this.pending = pending;
        this.first = first;
        this.second = second;
    }
}
