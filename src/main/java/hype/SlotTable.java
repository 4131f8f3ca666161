package hype;

/**
 * A composition's groups and slots ({@link GroupTable}), with its version and how many readers
 * have it open.
 */
public final class SlotTable {
    public final GroupTable storage;
    public int version;
    public int readerCount;

    public SlotTable(GroupTable storage) {
        this.storage = storage;
    }
}
