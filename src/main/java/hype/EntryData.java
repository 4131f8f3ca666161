package hype;

/**
 * A saved entry's id, destination id, arguments and saved state (bundles).
 */
public final class EntryData {
    public final Object id;
    public final int destinationId;
    public final Object args;
    public final Object savedState;

    public EntryData(Object id, int destinationId, Object args, Object savedState) {
        this.id = id;
        this.destinationId = destinationId;
        this.args = args;
        this.savedState = savedState;
    }
}
