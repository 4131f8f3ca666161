package hype;

import java.util.ArrayList;

/**
 * Records a composition: a flat list of slots that holds, in the order that the composable code
 * reads them, each group's start and end and the values that the code remembers. The next
 * composition reads them back in the same order, so a remembered value outlives it. A group whose
 * key differs from the one recorded at that place replaces the recorded group, and what the code
 * no longer reads inside a group is dropped at its end. The nodes that the code emits are
 * gathered for the host, which shows them.
 */
public final class Composer {

    /** Marks the end of a group in the slots. */
    private static final Object GROUP_END = new Object();

    public final ArrayList<Object> slots = new ArrayList<>();
    public final ArrayList<Object> nodes = new ArrayList<>();

    /** The host's request to compose again, run by {@link #invalidate()}. */
    public Runnable recompose;

    public boolean inserting;
    private int position;
    private int depth;
    private int insertDepth;
    private boolean pendingInsert;

    public final void startComposition() {
        position = 0;
        depth = 0;
        inserting = false;
        pendingInsert = false;
        nodes.clear();
    }

    public final void endComposition() {
        slots.subList(position, slots.size()).clear();
    }

    public final void startGroup(int key) {
        depth++;
        if (!inserting) {
            Object slot = position < slots.size() ? slots.get(position) : null;
            if (slot instanceof GroupKey && ((GroupKey) slot).key == key) {
                position++;
                return;
            }
            if (slot instanceof GroupKey) {
                slots.subList(position, groupEnd(position + 1) + 1).clear();
            }
            inserting = true;
            insertDepth = depth;
        }
        slots.add(position++, new GroupKey(key));
    }

    /**
     * Ends the current group; isNode tells a node's group from others and changes nothing here.
     */
    public final void endGroup(boolean isNode) {
        if (inserting) {
            slots.add(position++, GROUP_END);
            if (depth == insertDepth) {
                inserting = false;
            }
        } else {
            slots.subList(position, groupEnd(position)).clear();
            position++;
        }
        depth--;
    }

    /**
     * The value remembered at this place, or {@link ComposerCompanion#empty} when there is none;
     * {@link #updateRememberedValue(Object)} then stores one.
     */
    public final Object rememberedValue() {
        Object slot = position < slots.size() ? slots.get(position) : GROUP_END;
        if (inserting || slot instanceof GroupKey || slot == GROUP_END) {
            pendingInsert = true;
            return ComposerCompanion.empty;
        }
        pendingInsert = false;
        position++;
        return slot;
    }

    public final void updateRememberedValue(Object value) {
        if (pendingInsert) {
            slots.add(position++, value);
            pendingInsert = false;
        } else {
            slots.set(position - 1, value);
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

    /** The index of the end marker of the group that is open at index from. */
    private int groupEnd(int from) {
        int open = 1;
        for (int i = from; i < slots.size(); i++) {
            Object slot = slots.get(i);
            if (slot instanceof GroupKey) {
                open++;
            } else if (slot == GROUP_END && --open == 0) {
                return i;
            }
        }
        return slots.size();
    }

    private static final class GroupKey {
        final int key;

        GroupKey(int key) {
            this.key = key;
        }
    }
}
