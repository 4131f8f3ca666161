package hype;

import java.util.ArrayList;

/**
 * Records a composition in a {@link GroupTable}: each group that the composable code starts, in
 * the order it starts them, and in each group the values that the code remembers, in the order it
 * reads them. The next composition reads them back in the same order, so a remembered value
 * outlives it. A group whose key differs from the one recorded at that place replaces the recorded
 * group, and what the code no longer reads inside a group is dropped at its end. The whole
 * composition lies in one root group. The nodes that the code emits are gathered for the host,
 * which shows them.
 */
public final class Composer {

    /** The key of the root group, which holds the composition's top level. */
    private static final int ROOT_KEY = 0;

    public final GroupTable table = new GroupTable();
    public final ArrayList<Object> nodes = new ArrayList<>();

    /** The context of the host, which the content's views are made in. */
    public android.content.Context context;

    /** The host's request to compose again, run by {@link #invalidate()}. */
    public Runnable recompose;

    public boolean inserting;
    private final GroupWriter writer;
    /** The slot index of each group that is open around the current one. */
    private final IntStack slotIndexes = new IntStack();
    private int slotIndex;
    private int depth;
    private int insertDepth;
    private boolean pendingInsert;

    public Composer() {
        table.groups = GroupTable.emptyGroups.clone();
        table.slots = GroupTable.emptySlots;
        table.objectsByAddress = new IntAnchorMap();
        writer = new GroupWriter(table, false, false);
    }

    public final void startComposition() {
        depth = 0;
        inserting = false;
        pendingInsert = false;
        nodes.clear();
        writer.currentGroup = -1;
        writer.currentSlot = writer.links.headIndex;
        enter(ROOT_KEY);
        slotIndex = 0;
    }

    public final void endComposition() {
        leave();
        inserting = false;
    }

    public final void startGroup(int key) {
        slotIndexes.push(slotIndex);
        depth++;
        enter(key);
        slotIndex = 0;
    }

    /**
     * Ends the current group; isNode tells a node's group from others and changes nothing here.
     */
    public final void endGroup(boolean isNode) {
        leave();
        if (inserting && depth == insertDepth) {
            inserting = false;
        }
        depth--;
        slotIndex = slotIndexes.pop();
    }

    /**
     * The value remembered at this place, or {@link ComposerCompanion#empty} when there is none;
     * {@link #updateRememberedValue(Object)} then stores one.
     */
    public final Object rememberedValue() {
        int group = writer.currentGroup;
        if (slotIndex < writer.slotSize(group)) {
            pendingInsert = false;
            return table.slots[(table.groups[group + 5] >> 4) + slotIndex++];
        }
        pendingInsert = true;
        return ComposerCompanion.empty;
    }

    public final void updateRememberedValue(Object value) {
        if (pendingInsert) {
            table.setSlot(writer.currentGroup, slotIndex++, value);
            pendingInsert = false;
        } else {
            table.setSlot(writer.currentGroup, slotIndex - 1, value);
        }
    }

    /** Adds a node that this composition shows. */
    public final void emit(Object node) {
        nodes.add(node);
    }

    /** Asks the host to compose again, after remembered state has changed. */
    public final void invalidate() {
        if (recompose != null) {
            recompose.run();
        }
    }

    /**
     * Goes into the group recorded at this place when its key is the given one; else starts a new
     * group there, in place of the recorded one.
     */
    private void enter(int key) {
        int recorded = writer.currentSlot;
        if (recorded != -1 && table.groups[recorded] == key) {
            writer.skipGroup();
            return;
        }
        if (recorded != -1) {
            writer.removeGroup();
        }
        if (!inserting) {
            inserting = true;
            insertDepth = depth;
        }
        writer.startGroup(key, 0, null, null, null);
    }

    /** Drops the groups and values of the current group that were not read, then leaves it. */
    private void leave() {
        while (writer.currentSlot != -1) {
            writer.removeGroup();
        }
        int group = writer.currentGroup;
        int count = writer.slotSize(group);
        if (slotIndex < count) {
            table.updateSlotCount(group, count, slotIndex);
        }
        writer.moveUp();
    }

    /** Starts a group that could be composed again on its own; here a plain group. */
    public final void startRestartGroup(int key) {
        startGroup(key);
    }

    /** Whether {@code value} differs from the one remembered at this place, which it replaces. */
    public final boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == ComposerCompanion.empty || !ComparisonUtils.areEqual(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /**
     * Whether a restart group's body runs. The host shows only what each pass emits, so every
     * body runs whatever its arguments.
     */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    /** Keeps the rest of the current group as recorded, values and groups. */
    public final void skipToGroupEnd() {
        while (writer.currentSlot != -1) {
            writer.currentSlot = table.groups[writer.currentSlot + 1];
        }
        slotIndex = writer.slotSize(writer.currentGroup);
    }

    /**
     * Ends a restart group. The host composes the whole content again when it is invalidated, so
     * no group keeps a scope of its own: always null.
     */
    public final RenderNode2 endRestartGroup() {
        endGroup(false);
        return null;
    }

    /** Whether {@code value} differs from the one remembered here (as changed). */
    public final boolean hasChanged(Object value) {
        return changed(value);
    }

    public final boolean hasIntChanged(int value) {
        return changed(value);
    }

    /** Whether {@code value} is another object than the one remembered here, which it replaces. */
    public final boolean hasInstanceChanged(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }
}
