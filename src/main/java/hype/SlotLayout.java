package hype;

/**
 * How a {@link GroupTable} lays out its records and slot references.
 */
public final class SlotLayout {

    /** Marks a slot that no group uses. */
    public static final Object emptyValue = new Object();

    /** The anchor of no group (address -1) and of the root group (address 0). */
    public static final GroupAnchor nullAnchor = new GroupAnchor(-1);
    public static final GroupAnchor rootAnchor = new GroupAnchor(0);

    private SlotLayout() {
    }

    /**
     * A slot reference: the start above the low four bits and the size minus one in them, all four
     * set for a size over 15, which the side table then holds.
     */
    public static int packRef(int start, int size) {
        return start << 4 | (size > 15 ? 15 : size - 1);
    }

    /**
     * Takes a record for a new group, from the free list (its head at index 1) or else the next
     * unused record (index 3), and fills it: key, no sibling, the parent, no child, the info and no
     * slots. Returns its address, or -1 when the array has no room left.
     */
    public static int findGroup(int key, int parent, int info, int[] groups) {
        int addr = groups[1];
        if (addr != -1) {
            groups[1] = groups[addr + 1];
        } else {
            addr = groups[3];
            if (addr + 6 > groups.length) {
                return -1;
            }
            groups[3] = addr + 6;
        }
        groups[addr] = key;
        groups[addr + 1] = -1;
        groups[addr + 2] = parent;
        groups[addr + 3] = -1;
        groups[addr + 4] = info;
        groups[addr + 5] = -1;
        return addr;
    }
}
