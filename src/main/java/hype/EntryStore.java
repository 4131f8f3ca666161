package hype;

/**
 * A back stack entry's view model store, kept under the entry's id.
 */
public final class EntryStore {
    public final String entryId;
    public final ModelStore store = new ModelStore();

    public EntryStore(String entryId) {
        this.entryId = entryId;
    }
}
