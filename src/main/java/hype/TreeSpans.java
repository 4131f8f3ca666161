package hype;

import java.util.Arrays;

/**
 * A set of snapshot ids, which is never changed: each change gives a new set.
 */
public final class TreeSpans {
    public static final TreeSpans EMPTY = new TreeSpans(new long[0]);

    /** The ids, in ascending order. */
    private final long[] ids;

    private TreeSpans(long[] ids) {
        this.ids = ids;
    }

    public boolean contains(long id) {
        return Arrays.binarySearch(ids, id) >= 0;
    }

    /** This set with the id. */
    public TreeSpans set(long id) {
        int at = Arrays.binarySearch(ids, id);
        if (at >= 0) {
            return this;
        }
        at = -at - 1;
        long[] next = new long[ids.length + 1];
        System.arraycopy(ids, 0, next, 0, at);
        next[at] = id;
        System.arraycopy(ids, at, next, at + 1, ids.length - at);
        return new TreeSpans(next);
    }

    /** This set without the id. */
    public TreeSpans atKey(long id) {
        return contains(id) ? new TreeSpans(Arrays.stream(ids).filter(each -> each != id).toArray()) : this;
    }

    /** This set without the other's ids. */
    public TreeSpans withSlot(TreeSpans other) {
        return new TreeSpans(Arrays.stream(ids).filter(each -> !other.contains(each)).toArray());
    }

    /** This set with the other's ids. */
    public TreeSpans or(TreeSpans other) {
        TreeSpans result = this;
        for (long id : other.ids) {
            result = result.set(id);
        }
        return result;
    }

    /** This set with the ids from {@code from} up to, not with, {@code until}. */
    public TreeSpans addRange(long from, long until) {
        TreeSpans result = this;
        for (long id = from; id < until; id++) {
            result = result.set(id);
        }
        return result;
    }
}
