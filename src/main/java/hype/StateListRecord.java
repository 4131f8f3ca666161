package hype;

/**
 * A list's state as it is now: how many times the list has changed.
 */
public final class StateListRecord {
    public final StateList list;
    public int modificationCount;

    public StateListRecord(StateList list) {
        this.list = list;
    }
}
