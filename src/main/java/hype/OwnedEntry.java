package hype;

/**
 * An entry and its owner.
 */
public final class OwnedEntry {
    public final EntryOwner owner;

    public OwnedEntry(EntryOwner owner) {
        this.owner = owner;
    }
}
