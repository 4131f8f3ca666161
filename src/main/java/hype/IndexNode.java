package hype;

/**
 * An item of a snapping list with {@code count} items: the one at {@code index}.
 */
public final class IndexNode {
    public final int index;
    public final int count;

    public IndexNode(int index, int count) {
        this.index = index;
        this.count = count;
    }

    /** The item {@code offset} items on (forward) or back, or null past either end. */
    public IndexNode offsetBy(int offset, boolean forward) {
        int target = forward ? index + offset : index - offset;
        return target >= 0 && target < count ? new IndexNode(target, count) : null;
    }
}
