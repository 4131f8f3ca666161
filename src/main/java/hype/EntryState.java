package hype;

/**
 * A back stack entry as it is saved.
 */
public final class EntryState {
    public final EntryData holder;

    public EntryState(EntryData holder) {
        this.holder = holder;
    }
}
