package hype;

/**
 * A stored state, with the version that it was read at.
 */
public class StoredState {
    public final int version;

    public StoredState(int version) {
        this.version = version;
    }
}
