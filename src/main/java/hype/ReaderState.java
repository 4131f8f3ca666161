package hype;

/**
 * Where a composition is read: its table, the group being read (index) and the group that the
 * reader is in.
 */
public final class ReaderState {
    public final SlotTable table;
    public final GroupTable storage;
    public int index = -1;
    public int currentGroup = -1;

    public ReaderState(SlotTable table) {
        this.table = table;
        this.storage = table.storage;
    }

    /** The nodes that the group adds to its node parent: 1 for a node group. */
    public int nodeSize(int group) {
        int info = storage.groups[group + 4];
        return (info & 0x800000) == 0x800000 ? 1 : info & 0x7fffff;
    }

    /** The group's first slot, which holds a node group's node, or null when it has no slots. */
    public Object slotAt(int group) {
        int ref = storage.groups[group + 5];
        return ref == -1 ? null : storage.slots[ref >> 4];
    }
}
