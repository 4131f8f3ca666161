package hype;

/**
 * The saved state of an owner: what runs when its registry is attached.
 */
public final class EntryStateHandler {
    public final Object owner;
    public final Runnable onAttach;

    public EntryStateHandler(Object owner, Runnable onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }
}
