package hype;

/**
 * A change from one state to another.
 */
public final class StateChange {
    public final iObdopiaNlZLM initial;
    public final iObdopiaNlZLM target;

    public StateChange(iObdopiaNlZLM initial, iObdopiaNlZLM target) {
        this.initial = initial;
        this.target = target;
    }
}
