package hype;

import java.util.HashMap;

/**
 * The snapshots' shared state: the lock that applying holds, the next id, the ids of the open
 * snapshots, the global snapshot (which is never applied: its writes are what all see that take a
 * snapshot after them) and each thread's current snapshot.
 */
public final class NodeRegistry {
    public static final Object LOCK = new Object();
    static long nextKey = 2;
    static TreeSpans open = TreeSpans.EMPTY.set(1);
    public static final TreeNode GLOBAL = new TreeNode(1, TreeSpans.EMPTY, null, null);
    private static final ThreadLocal<TreeNode> CURRENT = new ThreadLocal<>();

    private NodeRegistry() {
    }

    /** The snapshot that this thread reads and writes in: the one entered, else the global one. */
    public static TreeNode current() {
        TreeNode entered = CURRENT.get();
        return entered != null ? entered : GLOBAL;
    }

    static TreeNode setCurrent(TreeNode snapshot) {
        TreeNode previous = CURRENT.get();
        CURRENT.set(snapshot);
        return previous;
    }

    /** Refuses a snapshot that is applied or disposed. */
    public static void enter(TreeNode snapshot) {
        if (snapshot.resolved || snapshot.cancelled) {
            throw new IllegalStateException("Cannot use a snapshot after it was applied or disposed");
        }
    }

    /**
     * The merges that applying the snapshot to its parent will need, worked out before the lock
     * is taken: for each changed state that the parent saw change meanwhile, the joined value by
     * the parent's record. Null when there is none; a state that cannot be joined is left out.
     */
    public static HashMap lookup(long parentKey, TreeNode snapshot, TreeSpans parentSpans) {
        HashMap merges = null;
        TreeSpans start = snapshot.getSpans().set(snapshot.getKey()).or(snapshot.slot);
        for (MutableValueHolder state : snapshot.pendingRef) {
            MutableValueHolder.Record current = state.readable(parentKey, parentSpans);
            MutableValueHolder.Record previous = state.readable(snapshot.getKey(), start);
            if (current != null && current != previous) {
                Object merged = state.merge(previous, current, state.readable(snapshot.getKey(), snapshot.getSpans()));
                if (merged != null) {
                    if (merges == null) {
                        merges = new HashMap();
                    }
                    merges.put(current, merged);
                }
            }
        }
        return merges;
    }
}
