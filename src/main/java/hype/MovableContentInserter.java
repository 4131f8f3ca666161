/*
 * Works out where movable content lands by moving a GroupWriter through the group table toward a
 * target group and counting the nodes before it. The count goes into an IntHolder taken from the
 * operation arguments. First the writer climbs out of groups not on the target's ancestor chain,
 * popping the applier at node groups. It then records the path down to the target and walks
 * forward, skipping sibling groups and pushing into node groups on the path. If no node group was
 * entered, the count is extended by climbing from the starting slot to the nearest node group.
 * Writer position and applier stack change in place, so these phases must run in this order.
 */
package hype;

import java.util.Arrays;

public final class MovableContentInserter extends SlotOperation {
    public static final MovableContentInserter DEFAULT = new MovableContentInserter(2,1,4);

    public MovableContentInserter(int intCount, int objectCount, int opcode) {
        super(intCount,objectCount,opcode);
    }

    @Override
    public final void insertMovableContent(OperationArgs stack, Stateful root, GroupWriter writer, FixupList fixups, ApplyContext applier) {
        final GroupTable slots = writer.table;

        // Object argument 0 is the output holder; the long read next is the target group's index,
        // cast to int to index the group arrays.
        final IntHolder from = (IntHolder)stack.peek(0);
        final long parentAnchor = OperationArgsReader.peekLong(stack, 1, 0);
        final int current = writer.currentGroup;
        final GroupLinks links = writer.links;
        final GroupTable parents = links.parents;
        if(current >= 0) {
            final int[] anchorArray = IntArrays.EMPTY;
            final GroupIndexSet anchors = new GroupIndexSet();
            // Word +2 of a record holds its parent index, so the ancestor walk starts at the
            // target's parent; elsewhere +3 gives the first child, +1 the next sibling and +4 the
            // flags.
            final int startingAnchor = slots.groups[(int)parentAnchor + 2];
            final int[] parentGroups = parents.groups;
            int at = startingAnchor;
            // collect every ancestor of the target group
            while(at > 0) {
                anchors.add(at);
                at = parentGroups[at + 2];
            }
            // A walk ends on a negative parent at the root; ending on 0 means the chain reached a
            // group outside the table.
            if(at == 0) {
                ErrorReporter.report("Traversing parent of group not in the slot table: " + startingAnchor);
            }
            // leave groups until reaching a common ancestor
            while (writer.currentGroup >= 0 && !anchors.contains(writer.currentGroup)) {
                // Leaving a node group (bit 0x800000 in word +4) takes the applier up from its node
                // before the writer moves up.
                if((slots.groups[writer.currentGroup + 4] & 0x800000) == 0x800000) {
                    root.pop();
                }
                writer.moveUp();
            }
        }
        // to is now a group on the target's ancestor chain, or negative when the writer climbed to
        // the root.
        final int to = writer.currentGroup;
        final int from2 = (int)parentAnchor;
        final int startingAnchor = from2;
        // The path is stored target first, so index stackSize-1 is the group nearest to; the array
        // doubles when full, going from 10 to 20 entries on the eleventh.
        int[] anchorArray = new int[10];
        final int[] anchorParents = parents.groups;
        int at = startingAnchor;
        int stackSize = 0;
        // path from the target group up to the current group
        while(at > 0) {
            if (at == to)
                break;
            if(stackSize >= anchorArray.length) {
                final int[] newArray = Arrays.copyOf(anchorArray, anchorArray.length * 2);
                anchorArray = newArray;
            }
            anchorArray[stackSize] = at;
            stackSize++;
            at = anchorParents[at + 2];
        }
        if(at == 0) {
            ErrorReporter.report("Traversing parent of group not in the slot table: " + startingAnchor);
        }
        if(writer.currentGroup != to) {
            ErrorReporter.report("Unexpected slot table structure when inserting movable content");
        }
        // Kept for the fallback count below, and read before the forward walk moves the writer.
        final int startingSlot = writer.currentSlot;
        int nodeCount = 0;
        boolean insertedAtStart = false;
        while (true) {
            final int slotAt = writer.currentSlot;
            // The walk ends as soon as the writer's slot equals the target group index.
            if (slotAt == from2) {
                break;
            }
            // On reaching the next group of the path, a node group takes the applier down into its
            // node and restarts the node count from zero.
            if(stackSize != 0 && slotAt == anchorArray[stackSize - 1]) {
                if((slots.groups[slotAt + 4] & 0x800000) == 0x800000) {
                    root.push(writer.groupAt(slotAt));
                    insertedAtStart = true;
                    nodeCount = 0;
                }
                writer.skipGroup();
                stackSize--;
                final int parentAt = anchorArray[stackSize];
                continue;
            }
            // Each sibling group passed adds its node count; e.g. passing groups of 1 and 3 nodes
            // leaves nodeCount at 4.
            nodeCount += writer.nodeSize();
            writer.skipGroup();
        }
        int effectiveStart;
        // When the walk entered a node group, the count already starts from that node; otherwise
        // the slots before the start position in enclosing non-node groups are added.
        if(!insertedAtStart && startingSlot >= 0) {
            final int[] aparents = parents.groups;
            int currentAnchor = startingSlot;
            int startAt = currentAnchor;
            effectiveStart = 0;
            while(true) {
                if(currentAnchor <= 0) {
                    if(currentAnchor == 0) {
                        ErrorReporter.report("Traversing parent of group not in the slot table: " + startingSlot);
                    }
                    break;
                }
                final int[] groups = slots.groups;
                // Climbing stops at the first node group, since the count is relative to that
                // node.
                if((groups[currentAnchor + 4] & 0x800000) == 0x800000) {
                    break;
                }
                final int parentAnchor2 = groups[currentAnchor + 2];
                int to2;
                // A negative parent marks a top-level group, whose sibling chain starts at the
                // links' head index.
                if(parentAnchor2 < 0) {
                    to2 = links.headIndex;
                }
                else {
                    to2 = groups[parentAnchor2 + 3];
                }
                final int[] linkParents = parents.groups;
                final int stopAt = startAt;
                int sibling = to2;
                // count the slots of the siblings preceding this group
                while(sibling >= 0 && sibling != stopAt) {
                    effectiveStart = writer.slotCountOf(sibling) + effectiveStart;
                    sibling = linkParents[sibling + 1];
                }
                // Moves up one level; startAt becomes this level's group, so the next sibling walk
                // stops at it.
                currentAnchor = aparents[currentAnchor + 2];
                startAt = parentAnchor2;
            }
        }
        else {
            effectiveStart = 0;
        }
        // e.g. a nodeCount of 4 with an effectiveStart of 2 stores 6.
        from.value = nodeCount + effectiveStart;
    }
}
