package hype;

/**
 * Holds the state of a change between two states.
 */
public final class StateChangeHolder {
    public final WritableState changeState;

    public StateChangeHolder(WritableState state) {
        this.changeState = state;
    }
}
