/*
 * Walks a slot table stored as a flat int array of group records, with fields at offsets 0 through
 * 5, plus an Object array of slots, both cached from the table's storage. A group cursor
 * (currentGroup, currentIndex, currentGroupStart) moves through the records via startGroup,
 * endGroup, readGroupSize and setPosition. A slot cursor running from dataIndex up to
 * currentGroupEnd is consumed by next. endGroup pushes the count of unread slots onto groupStack,
 * and the next startGroup pops it to restore the same distance from its own group's end. While
 * emptyRegionDepth is positive, the accessors reload the cached arrays from storage before
 * reading.
 */
package hype;

public final class SlotTableReader {

    /**
     * Cached copy of storage.groups, refreshed before reads only while emptyRegionDepth is
     * positive and otherwise used as captured in the constructor.
     */
    public int[] groupData;

    public int currentGroup;

    public int currentGroupEnd;

    public int currentGroupStart;

    public int currentIndex;

    /**
     * Index of the slot next() returns; with the exclusive bound currentGroupEnd it limits the
     * slots still readable in the current group.
     */
    public int dataIndex;

    public int emptyRegionDepth;

    /**
     * Each entry is what endGroup found unread (currentGroupEnd minus dataIndex), so that a later
     * startGroup can restore that distance.
     */
    public final IntStack groupStack;

    public boolean inData;

    public Object[] slotData;

    public final GroupTable storage;

    public final SlotTable table;

    public boolean closed;

    public SlotTableReader(SlotTable table) {
        this.table = table;
        GroupTable storage = table.storage;
        this.storage = storage;
        this.groupData = storage.groups;
        this.slotData = storage.slots;
        // Both group cursors start at -1, meaning no record is positioned, while currentIndex
        // starts from the table's version value.
        this.currentGroup = -1;
        this.currentIndex = table.version;
        this.groupStack = new IntStack();
        this.currentGroupStart = -1;
    }

    public final boolean hasNodeMarks(int group) {
        if (this.emptyRegionDepth > 0) {
            this.groupData = this.storage.groups;
        }
        // True when either bit of 0xc000000 is set in the flags word at offset 4; markParents sets
        // the 0x4000000 bit on the group it starts from.
        return (this.groupData[group + 4] & 0xc000000) != 0;
    }

    public final void close() {
        // The closed flag makes close idempotent, so the table's reader count drops at most once
        // per reader; a count that is already non-positive is reported but still decremented.
        if (!this.closed) {
            this.closed = true;
            SlotTable table = this.table;
            if (table.readerCount <= 0) {
                ErrorReporter.report("Unexpected reader close()");
            }
            table.readerCount--;
        }
    }

    public final boolean isNode() {
        if (this.emptyRegionDepth > 0) {
            this.groupData = this.storage.groups;
        }
        // Depends only on the 0x800000 bit of the flags word at offset 4 of the record at
        // currentIndex.
        return (this.groupData[this.currentIndex + 4] & 8388608) == 8388608;
    }

    public final int getParentIndex(int index) {
        if (this.emptyRegionDepth > 0) {
            this.groupData = this.storage.groups;
        }
        return this.groupData[index + 3];
    }

    public final void markParents(int index) {
        int bit = BitUtils.ancestorMask(67108864);
        int[] groups = this.storage.groups;
        int[] tableGroups = this.table.storage.groups;
        int group;
        // The group itself gets the mark bit, its ancestors the derived bit; stop once a group already has it.
        for (group = index; group > 0; group = tableGroups[group + 2]) {
            int flags = groups[group + 4];
            int mask = group == index ? 67108864 : bit;
            if ((mask & flags) == mask) {
                return;
            }
            groups[group + 4] = flags | mask;
        }
        // A walk ending at a negative parent, the root's, is the normal end. Ending at 0 means
        // index was not in the table.
        if (group != 0) {
            return;
        }
        String str = "Traversing parent of group not in the slot table: ";
        str += index;
        ErrorReporter.report(str);
    }

    public final Object getObject(int index) {
        int depth = this.emptyRegionDepth;
        GroupTable storage = this.storage;
        if (depth > 0) {
            this.groupData = storage.groups;
        }
        int flags = this.groupData[index + 4];
        if (depth > 0) {
            this.groupData = storage.groups;
        }
        int anchor = this.groupData[index + 5];
        // The object slot exists only with the 0x1000000 bit set, and it comes after one leading
        // slot when the 0x800000 bit is also set; with anchor 0x50 and both bits set, the read is
        // slots[5 + 1].
        if ((flags & 0x1000000) == 0x1000000) {
            if (depth > 0) {
                this.slotData = storage.slots;
            }
            return this.slotData[Integer.bitCount(0x800000 & flags) + (anchor >> 4)];
        }
        return null;
    }

    public final int getKey(int index) {
        if (this.emptyRegionDepth > 0) {
            this.groupData = this.storage.groups;
        }
        return this.groupData[index + 4];
    }

    public final void startGroup() {
        int currentGroup = this.currentGroup;
        int depth = this.emptyRegionDepth;
        GroupTable storage = this.storage;
        if (depth > 0) {
            this.groupData = storage.groups;
        }
        int[] groups = this.groupData;
        // A record needs six ints starting at currentGroup; if they don't fit, the reader state is
        // left unchanged.
        if (currentGroup + 6 > groups.length) {
            return;
        }
        int index = groups[currentGroup + 1];
        int nextGroup = groups[currentGroup + 2];
        this.currentGroup = nextGroup;
        this.currentGroupStart = currentGroup;
        this.currentIndex = index;
        if (depth > 0) {
            groups = storage.groups;
            this.groupData = groups;
        }
        // In a slot anchor, the bits above the low four give the first slot index, and -1 means
        // the group has no slots.
        int slotAnchor = groups[nextGroup + 5];
        int slotStart = slotAnchor >> 4;
        int limit;
        if (slotAnchor == -1) {
            limit = 0;
        } else {
            // The low four bits hold the slot count minus one; larger counts are kept in the side table.
            limit = (slotAnchor & 15) + 1;
            // Example: anchor 0x53 gives start 5 and 4 slots, so end is 9, while low bits of 15
            // give 16 and send the lookup to the side table.
            if (limit > 15) {
                limit = storage.getSideTable().getSize(slotStart);
            }
        }
        int end = slotStart + limit;
        this.currentGroupEnd = end;
        IntStack stack = this.groupStack;
        int size = stack.size;
        // Pops the unread count pushed by endGroup: if 3 slots were left and the new end is 40,
        // dataIndex becomes 37; with an empty stack dataIndex equals end, so next() yields
        // nothing.
        this.dataIndex = end - (size > 0 ? stack.elements[stack.size = size - 1] : 0);
    }

    public final Object getNode(int index) {
        int depth = this.emptyRegionDepth;
        GroupTable storage = this.storage;
        if (depth > 0) {
            this.groupData = storage.groups;
        }
        int flags = this.groupData[index + 4];
        if (depth > 0) {
            this.groupData = storage.groups;
        }
        int anchor = this.groupData[index + 5];
        // The node slot is present only with the 0x2000000 bit set and follows one slot for each
        // set bit of 0x1800000; otherwise the ActionNoOp sentinel is returned.
        if ((flags & 0x2000000) == 0x2000000) {
            if (depth > 0) {
                this.slotData = storage.slots;
            }
            return this.slotData[Integer.bitCount(0x1800000 & flags) + (anchor >> 4)];
        }
        return ActionNoOp.INSTANCE;
    }

    public final void endGroup() {
        int index = this.currentIndex;
        this.currentGroup = index;
        int depth = this.emptyRegionDepth;
        GroupTable storage = this.storage;
        if (depth > 0) {
            this.groupData = storage.groups;
        }
        int[] groups = this.groupData;
        if (index + 6 > groups.length) {
            return;
        }
        // The unread count is pushed here, before dataIndex and currentGroupEnd are overwritten
        // below.
        this.currentIndex = groups[index + 3];
        this.currentGroupStart = -1;
        this.groupStack.push(this.currentGroupEnd - this.dataIndex);
        int slotAnchor = groups[index + 5];
        if (slotAnchor != -1) {
            int flags = groups[index + 4];
            int slotStart = slotAnchor >> 4;
            // dataIndex skips one leading slot per set bit of 0x3800000, at most three, so next()
            // starts after them; for example start 5 with two bits set gives 7.
            this.dataIndex = Integer.bitCount(flags & 0x3800000) + slotStart;
            int slotCount;
            if (slotAnchor == -1) {
                slotCount = 0;
            } else {
                slotCount = (slotAnchor & 15) + 1;
                if (slotCount > 15) {
                    slotCount = storage.getSideTable().getSize(slotStart);
                }
            }
            this.currentGroupEnd = slotStart + slotCount;
            return;
        }
        // Without slots both bounds become -1, so next() finds dataIndex not below currentGroupEnd
        // and returns the sentinel.
        this.dataIndex = -1;
        this.currentGroupEnd = -1;
    }

    public final int getGroupInfo(int index) {
        if (this.emptyRegionDepth > 0) {
            this.groupData = this.storage.groups;
        }
        return this.groupData[index];
    }

    public final Object next() {
        int depth = this.emptyRegionDepth;
        // Inside an empty region no slot is consumed; inData is cleared and the ActionNoOp
        // sentinel returned, as also happens once dataIndex reaches currentGroupEnd.
        if (depth <= 0) {
            int index = this.dataIndex;
            if (index < this.currentGroupEnd) {
                this.inData = true;
                if (depth > 0) {
                    this.slotData = this.storage.slots;
                }
                Object[] slots = this.slotData;
                this.dataIndex = index + 1;
                return slots[index];
            }
        }
        this.inData = false;
        return ActionNoOp.INSTANCE;
    }

    public final int readGroupSize() {
        int index = this.currentIndex;
        if (this.emptyRegionDepth > 0) {
            this.groupData = this.storage.groups;
        }
        int length = this.groupData.length;
        int size;
        // A record past the array yields 0 without moving. Otherwise a set 0x800000 bit counts as
        // size 1, and the size is the low 23 bits; the cursor then moves to offset 1 and keeps the
        // old index as the group start.
        if (index + 6 > length) {
            size = 0;
        } else {
            size = this.groupData[index + 4];
            if ((size & 8388608) == 8388608) {
                size = 1;
            } else {
                size &= 8388607;
            }
            this.currentIndex = this.groupData[index + 1];
            this.currentGroupStart = index;
        }
        return size;
    }

    public final boolean hasMarker(int group) {
        if (this.emptyRegionDepth > 0) {
            this.groupData = this.storage.groups;
        }
        return (this.groupData[group + 4] & 16777216) == 16777216;
    }

    public final int getAnchor(int index) {
        if (this.emptyRegionDepth > 0) {
            this.groupData = this.storage.groups;
        }
        return this.groupData[index + 2];
    }

    public final int getGroupParent(int index) {
        if (this.emptyRegionDepth > 0) {
            this.groupData = this.storage.groups;
        }
        return this.groupData[index + 1];
    }

    public final boolean isNodeAt(int index) {
        if (this.emptyRegionDepth > 0) {
            this.groupData = this.storage.groups;
        }
        return (this.groupData[index + 4] & 8388608) == 8388608;
    }

    public final void setPosition(long position) {
        if (this.emptyRegionDepth > 0) {
            // The problem is only reported; the position is still applied below.
            ErrorReporter.report("Cannot reposition while in an empty region");
        }
        int index = (int) position;
        this.currentIndex = index;
        this.currentGroupStart = (int) (position >>> 32);
        if (this.emptyRegionDepth > 0) {
            this.groupData = this.storage.groups;
        }
        // currentGroup is not part of the packed value; it is re-read from offset 2 of the
        // restored index.
        this.currentGroup = this.groupData[index + 2];
    }

    public final int getGroupSize() {
        int index = this.currentIndex;
        if (index != -1) {
            // Reads storage.groups directly rather than the cached groupData; an index of -1 means
            // no current record and gives 0.
            return this.storage.groups[index];
        }
        return 0;
    }

    public final Object getDataObject(int index) {
        int depth = this.emptyRegionDepth;
        GroupTable storage = this.storage;
        if (depth > 0) {
            this.slotData = storage.slots;
        }
        Object[] slots = this.slotData;
        if (depth > 0) {
            this.groupData = storage.groups;
        }
        // Returns the group's first slot, without checking flag bits or slot count.
        return slots[this.groupData[index + 5] >> 4];
    }

    public final long getPosition() {
        int currentGroup = this.currentGroup;
        int currentGroupStart = this.currentGroupStart;
        int index = this.currentIndex;
        long low = 4294967295L;
        long high;
        // High half holds the group start (or the current group when there is no index), low half the index.
        if (index >= 0) {
            high = (long) currentGroupStart << 32;
            // Example: start 12 and index 18 pack to (12 << 32) | 18; with a negative index the
            // low half stays 0xffffffff, which setPosition reads back as -1.
            low = 0xffffffffL & index;
        } else {
            high = (long) currentGroup << 32;
        }
        return high | low;
    }

    public final Object getSlotObject(int group, int index) {
        // A negative index, an anchor of -1, or an offset not below the slot count gives the
        // ActionNoOp sentinel.
        if (index >= 0) {
            int depth = this.emptyRegionDepth;
            GroupTable storage = this.storage;
            if (depth > 0) {
                this.groupData = storage.groups;
            }
            int[] groups = this.groupData;
            if (depth > 0) {
                this.slotData = storage.slots;
            }
            Object[] slots = this.slotData;
            int anchor = groups[group + 5];
            if (anchor != -1) {
                int flags = groups[group + 4];
                int slotCount = (anchor & 15) + 1;
                int slotStart = anchor >> 4;
                if (slotCount > 15) {
                    slotCount = storage.getSideTable().getSize(slotStart);
                }
                // index counts from after the leading flag slots: two bits of 0x3800000 and index
                // 1 give offset 3, read as slots[slotStart + 3] only if the group holds at least 4
                // slots.
                int offset = Integer.bitCount(flags & 0x3800000) + index;
                if (offset < slotCount) {
                    return slots[slotStart + offset];
                }
            }
        }
        return ActionNoOp.INSTANCE;
    }
}
