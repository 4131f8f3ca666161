package hype;

/**
 * A stored state, with the version that it was read at.
 */
public class StoredState {
    public final int P40JNmHTff;

    public StoredState(int version) {
        this.P40JNmHTff = version;
    }
}
