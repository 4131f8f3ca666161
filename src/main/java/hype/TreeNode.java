package hype;

import java.util.Map;

/**
 * A mutable snapshot: it reads each state as it was when the snapshot was taken, with its own
 * writes, which others see once it is applied. Its key is its id; spans holds the ids whose
 * writes it must not see (snapshots that were open when it was taken); slot its own earlier ids.
 * Nested snapshots ({@link ChildNode}) apply to it; this one has nothing above it, so applying it
 * changes nothing: the global snapshot is one.
 */
public class TreeNode {
    public long key;
    private TreeSpans spans;
    public final Function1 readObserver;
    public final Function1 writeObserver;
    /** The states that this snapshot changed; null before the first write. */
    public PendingRef pendingRef;
    public boolean resolved;
    public boolean cancelled;
    public TreeSpans slot = TreeSpans.EMPTY;
    /** A handle that keeps old records for this snapshot; none is kept here (-1). */
    public int index = -1;
    public int[] indices = new int[0];
    public int children;

    public TreeNode(long key, TreeSpans spans, Function1 readObserver, Function1 writeObserver) {
        this.key = key;
        this.spans = spans;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    public long getKey() {
        return key;
    }

    public TreeSpans getSpans() {
        return spans;
    }

    public void setSpans(TreeSpans spans) {
        this.spans = spans;
    }

    /** A nested snapshot became active. */
    public void register() {
        children++;
    }

    /** A nested snapshot was applied or disposed. */
    public void onChildResolved() {
        children--;
    }

    public PendingRef findPending() {
        return pendingRef;
    }

    public void setPendingRef(PendingRef pendingRef) {
        this.pendingRef = pendingRef;
    }

    /**
     * Takes a new id: the old one joins this snapshot's earlier ids, and those given out between
     * them (to snapshots taken meanwhile) are ones whose writes it must not see.
     */
    public void rewind() {
        long previous = key;
        slot = slot.set(previous);
        synchronized (NodeRegistry.LOCK) {
            key = NodeRegistry.nextKey++;
            NodeRegistry.open = NodeRegistry.open.atKey(previous).set(key);
        }
        spans = spans.addRange(previous + 1, key);
    }

    /** Records an id as one of this snapshot's own. */
    public void setPosition(long id) {
        slot = slot.set(id);
    }

    /** Records ids as this snapshot's own. */
    public void insertSlot(TreeSpans ids) {
        slot = slot.or(ids);
    }

    /** Closes this snapshot: its id is no longer open. */
    public void createPending() {
        synchronized (NodeRegistry.LOCK) {
            NodeRegistry.open = NodeRegistry.open.atKey(key);
        }
    }

    /**
     * Checks this snapshot's changes against the parent's view (its id and invalid ids): a state
     * that the parent saw change since this snapshot was taken is joined by its policy (from the
     * merges worked out before, else now) and the joined value written where the parent will read
     * it; a state that cannot be joined fails the apply. On success this snapshot closes.
     */
    public ResolveResult resolveWith(long parentKey, PendingRef pending, Map merges, TreeSpans parentSpans) {
        TreeSpans start = spans.set(key).or(slot);
        for (MutableValueHolder state : pending) {
            MutableValueHolder.Record current = state.readable(parentKey, parentSpans);
            MutableValueHolder.Record previous = state.readable(key, start);
            if (current == null || current == previous) {
                continue;
            }
            Object merged = merges != null && merges.containsKey(current)
                    ? merges.get(current) : state.merge(previous, current, state.readable(key, spans));
            if (merged == null) {
                return new DeferredResult(this);
            }
            state.writeRecord(Math.max(parentKey, key), merged);
        }
        createPending();
        return ResolveState.RESOLVED;
    }

    /** Applies this snapshot's changes to its parent; this one has none. */
    public ResolveResult resolve() {
        return ResolveState.RESOLVED;
    }

    /** Disposes of this snapshot: its changes are dropped. */
    public void onCancel() {
        if (!cancelled) {
            cancelled = true;
            createPending();
        }
    }

    /**
     * Takes a snapshot nested in this one: it sees what this one sees now, and this one does not
     * see its writes until it is applied. This one then takes a new id, so that its own later
     * writes stay apart from the nested one.
     */
    public ChildNode takeNested(Function1 readObserver, Function1 writeObserver) {
        NodeRegistry.enter(this);
        ChildNode nested;
        synchronized (NodeRegistry.LOCK) {
            long id = NodeRegistry.nextKey++;
            NodeRegistry.open = NodeRegistry.open.set(id);
            nested = new ChildNode(id, spans.addRange(key + 1, id), readObserver, writeObserver, this);
            spans = spans.set(id);
        }
        rewind();
        return nested;
    }

    /** Runs the block with this snapshot as the thread's current one. */
    public void enter(Runnable block) {
        TreeNode previous = NodeRegistry.setCurrent(this);
        try {
            block.run();
        } finally {
            NodeRegistry.setCurrent(previous);
        }
    }
}
