package hype;

import java.util.Arrays;

/**
 * Writes and walks the groups of a {@link GroupTable}. Each group is a record of six ints: key,
 * next sibling, parent (-1 at the root), first child, info (bit 0x800000 a node group, otherwise
 * the low 23 bits its node count) and slot reference. The writer stands inside currentGroup (-1 at
 * the root), before its child currentSlot (-1 past the last one).
 */
public final class GroupWriter {
    public final GroupTable table;
    public final GroupLinks links;
    public int currentGroup = -1;
    public int currentSlot;
    private boolean inserting;
    private int insertParent = -1;
    private int firstInserted = -1;

    /** Both flags are false at the only caller and change nothing here. */
    public GroupWriter(GroupTable table, boolean first, boolean second) {
        this.table = table;
        this.links = new GroupLinks(table, findHead(table.groups));
        this.currentSlot = links.headIndex;
    }

    /** The root group that no other root names as its next sibling. */
    private static int findHead(int[] groups) {
        GroupIndexSet roots = new GroupIndexSet();
        GroupIndexSet followers = new GroupIndexSet();
        for (int addr = 6; addr + 6 <= groups[3]; addr += 6) {
            if (groups[addr + 2] == -1 && groups[addr + 4] != 0x7fffff) {
                roots.add(addr);
                followers.add(groups[addr + 1]);
            }
        }
        for (int root : roots) {
            if (!followers.contains(root)) {
                return root;
            }
        }
        return -1;
    }

    public void beginInsert() {
        inserting = true;
        insertParent = currentGroup;
    }

    /**
     * Starts a new group before currentSlot and goes into it; the objects that are not null
     * become its first slots.
     */
    public void startGroup(int key, int info, Object objectKey, Object aux, Object node) {
        int addr = SlotLayout.findGroup(key, currentGroup, info, table.groups);
        if (addr < 0) {
            // As GroupTable.copyGroup grows its target: double, with at least 128 records.
            int oldLen = table.groups.length;
            int[] groups = Arrays.copyOf(table.groups, Math.max(768, oldLen * 2));
            groups[1] = -1;
            groups[3] = oldLen;
            table.groups = groups;
            addr = SlotLayout.findGroup(key, currentGroup, info, groups);
        }
        link(addr);
        int slot = 0;
        for (Object value : new Object[]{objectKey, aux, node}) {
            if (value != null) {
                table.setSlot(addr, slot++, value);
            }
        }
        if (inserting && firstInserted == -1) {
            firstInserted = addr;
        }
        currentGroup = addr;
        currentSlot = -1;
    }

    public void markNode(int flag) {
        table.groups[currentGroup + 4] |= flag;
    }

    /** Adds the key as the next slot of the current group. */
    public void setKey(Object key) {
        table.setSlot(currentGroup, slotSize(currentGroup), key);
    }

    /**
     * Moves the group at the position (its address in the low 32 bits), with its children, into
     * the current group before currentSlot. The reader reads this writer's table.
     */
    public void moveTo(ReaderState state, long position) {
        int addr = (int) position;
        unlink(addr);
        link(addr);
    }

    /**
     * Removes the group that the writer stands before, with its children and slots; the writer
     * then stands before the next one.
     */
    public void removeGroup() {
        int addr = currentSlot;
        currentSlot = table.groups[addr + 1];
        unlink(addr);
        table.removeGroup(addr);
    }

    /** Leaves the groups started since {@link #beginInsert()}. */
    public void endInsert() {
        while (currentGroup != insertParent) {
            moveUp();
        }
        inserting = false;
    }

    /** The table with the written groups, starting at the first inserted one; no writer is open. */
    public SlotTable build() {
        SlotTable result = new SlotTable(table);
        result.currentGroup = firstInserted;
        return result;
    }

    /** Leaves the current group; the writer then stands before its next sibling. */
    public void moveUp() {
        int[] groups = table.groups;
        currentSlot = groups[currentGroup + 1];
        currentGroup = groups[currentGroup + 2];
    }

    /** The node of a node group: its first slot. */
    public Object groupAt(int addr) {
        return table.slots[table.groups[addr + 5] >> 4];
    }

    /** Goes into the group that the writer stands before, ahead of its first child. */
    public void skipGroup() {
        currentGroup = currentSlot;
        currentSlot = table.groups[currentSlot + 3];
    }

    /** Passes over the group that the writer stands before and gives its node count. */
    public int nodeSize() {
        int count = slotCountOf(currentSlot);
        currentSlot = table.groups[currentSlot + 1];
        return count;
    }

    /** The nodes that the group adds to its node parent: 1 for a node group. */
    public int slotCountOf(int addr) {
        int info = table.groups[addr + 4];
        return (info & 0x800000) == 0x800000 ? 1 : info & 0x7fffff;
    }

    /** How many slots the group has. */
    public int slotSize(int addr) {
        int ref = table.groups[addr + 5];
        if (ref == -1) {
            return 0;
        }
        int size = (ref & 0xf) + 1;
        return size > 15 ? table.getSideTable().getSize(ref >> 4) : size;
    }

    /** Takes the group out of its parent's children. */
    private void unlink(int addr) {
        int[] groups = table.groups;
        int parent = groups[addr + 2];
        int next = groups[addr + 1];
        int first = parent >= 0 ? groups[parent + 3] : links.headIndex;
        if (first == addr) {
            if (parent >= 0) {
                groups[parent + 3] = next;
            } else {
                links.headIndex = next;
            }
            return;
        }
        int previous = first;
        while (groups[previous + 1] != addr) {
            previous = groups[previous + 1];
        }
        groups[previous + 1] = next;
    }

    /** Puts the group into the current group before currentSlot. */
    private void link(int addr) {
        int[] groups = table.groups;
        groups[addr + 2] = currentGroup;
        groups[addr + 1] = currentSlot;
        int first = currentGroup >= 0 ? groups[currentGroup + 3] : links.headIndex;
        if (first == currentSlot) {
            if (currentGroup >= 0) {
                groups[currentGroup + 3] = addr;
            } else {
                links.headIndex = addr;
            }
            return;
        }
        int previous = first;
        while (groups[previous + 1] != currentSlot) {
            previous = groups[previous + 1];
        }
        groups[previous + 1] = addr;
    }
}
