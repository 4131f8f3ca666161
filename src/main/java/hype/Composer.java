package hype;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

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

    /** The context of the host, which the nodes are made in. */
    public Context context;

    /** The host's request to compose again, run by {@link #invalidate()}. */
    public Runnable recompose;
    /** The host's request to compose one restart group again, run by {@link #invalidate(RestartScope)}. */
    public Consumer<RestartScope> recomposeScope;
    /** The values provided to the code that is composing now, by their keys. */
    public final HashMap<Object, Object> locals = new HashMap<>();

    public boolean inserting;
    private final GroupWriter writer;
    /** The slot index of each group that is open around the current one. */
    private final IntStack slotIndexes = new IntStack();
    private int slotIndex;
    private int depth;
    private int insertDepth;
    private boolean pendingInsert;
    private final ArrayList<RestartScope> openScopes = new ArrayList<>();
    /** The node of the node group that the code is in. */
    public Object currentNode;
    /** A hash of the keys of the groups around the current place, which tells the place apart. */
    public long contextKey;
    private final java.util.ArrayDeque<Long> outerKeys = new java.util.ArrayDeque<>();

    public Composer() {
        table.groups = GroupTable.emptyGroups.clone();
        table.slots = GroupTable.emptySlots;
        table.objectsByAddress = new IntAnchorMap();
        writer = new GroupWriter(table, false, false);
    }

    public final void startComposition() {
        depth = 0;
        contextKey = 0;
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
        outerKeys.push(contextKey);
        contextKey = Long.rotateLeft(contextKey, 3) ^ key;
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
        contextKey = outerKeys.pop();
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

    /**
     * Starts a group that can be composed again on its own: its scope, the group's first
     * remembered value, notes where the group lies and which nodes it emits.
     */
    public final void startRestartGroup(int key) {
        startGroup(key);
        Object scope = rememberedValue();
        if (scope == ComposerCompanion.empty) {
            scope = new RestartScope();
            updateRememberedValue(scope);
        }
        RestartScope restartScope = (RestartScope) scope;
        restartScope.group = writer.currentGroup;
        restartScope.outerKey = outerKeys.peek();
        restartScope.firstNode = nodes.size();
        openScopes.add(restartScope);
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

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    /** Whether {@code value} is another object than the one remembered here, which it replaces. */
    public final boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /** The value provided for the key, or the key's default (a {@link CompositionLocals.Local}). */
    public final Object consume(Object key) {
        if (!locals.containsKey(key) && key instanceof CompositionLocals.Local) {
            return ((CompositionLocals.Local) key).defaultValue;
        }
        return locals.get(key);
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

    /** Ends a restart group; its scope's block, which the caller sets, composes it again. */
    public final RestartScope endRestartGroup() {
        RestartScope scope = openScopes.remove(openScopes.size() - 1);
        scope.nodes = new ArrayList<>(nodes.subList(scope.firstNode, nodes.size()));
        endGroup(false);
        return scope;
    }

    /**
     * Asks the host to compose the scope's group again; one that emitted no node has no place to
     * show its new nodes, so the whole content composes again.
     */
    public final void invalidate(RestartScope scope) {
        if (recomposeScope == null || scope.nodes.isEmpty()) {
            invalidate();
        } else {
            recomposeScope.accept(scope);
        }
    }

    /**
     * Composes the scope's group again through its block, at its place: its values and groups are
     * read back as recorded. Gives the nodes that it emits, which take the place of its old ones.
     */
    public final List<Object> recompose(RestartScope scope) {
        List<Object> old = scope.nodes;
        int mark = nodes.size();
        writer.currentGroup = table.groups[scope.group + 2];
        writer.currentSlot = scope.group;
        inserting = false;
        pendingInsert = false;
        slotIndex = 0;
        contextKey = scope.outerKey;
        scope.block.invoke(this, 1);
        List<Object> emitted = nodes.subList(mark, nodes.size());
        ArrayList<Object> fresh = new ArrayList<>(emitted);
        emitted.clear();
        int at = old.isEmpty() ? -1 : nodes.indexOf(old.get(0));
        if (at >= 0) {
            nodes.subList(at, at + old.size()).clear();
            nodes.addAll(at, fresh);
        }
        return fresh;
    }

    /**
     * Composes content and gives the nodes that it emits, which the caller shows in a node of its
     * own instead of this composition's top level.
     */
    public final List<Object> composeChildren(Function2 content) {
        int mark = nodes.size();
        if (content != null) {
            content.invoke(this, 0);
        }
        List<Object> emitted = nodes.subList(mark, nodes.size());
        ArrayList<Object> children = new ArrayList<>(emitted);
        emitted.clear();
        return children;
    }

    /** Starts the group of a node, which holds the node as its first value. */
    public final void ensureStarted() {
        startGroup(125);
    }

    /** Makes the node of the current node group with the factory (given the context), and shows it. */
    public final void createNode(Function1 factory) {
        currentNode = factory.invoke(context);
        rememberedValue();
        updateRememberedValue(currentNode);
        emit(currentNode);
    }

    /** Shows again the node that the current node group holds. */
    public final void useNode() {
        currentNode = rememberedValue();
        emit(currentNode);
    }

    /** The values provided to the code at this place. */
    public final CompositionLocalMap currentCompositionLocalMap() {
        return new CompositionLocalMap(new HashMap<>(locals));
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
