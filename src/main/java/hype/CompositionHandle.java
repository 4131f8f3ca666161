package hype;

/**
 * Movable content taken out of its composition, kept in a table of its own.
 */
public final class CompositionHandle {
    public final SlotTable table;

    public CompositionHandle(SlotTable table) {
        this.table = table;
    }
}
