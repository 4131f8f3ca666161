package hype;

/**
 * A composition's groups and slots ({@link GroupTable}), with its version and how many readers
 * have it open.
 */
public final class SlotTable {
    public final GroupTable storage;
    public int version;
    public int readerCount;
    /** The first group of the table's content. */
    public int currentGroup = -1;
    /** The writer that has the table open, if one has. */
    public GroupWriter writer;

    public SlotTable(GroupTable storage) {
        this.storage = storage;
    }
}
