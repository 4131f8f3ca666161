package hype;

/**
 * Holds the state of a change between two states.
 */
public final class StateChangeHolder {
    public final WritableState P40JNmHTff;

    public StateChangeHolder(WritableState state) {
        this.P40JNmHTff = state;
    }
}
