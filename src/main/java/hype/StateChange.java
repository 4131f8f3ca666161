package hype;

/**
 * A change from one state to another.
 */
public final class StateChange {
    public final StateChangeEndpoint initial;
    public final StateChangeEndpoint target;

    public StateChange(StateChangeEndpoint initial, StateChangeEndpoint target) {
        this.initial = initial;
        this.target = target;
    }
}
