package hype;

/**
 * A page of a pager with {@code count} pages: the one at {@code index}.
 */
public final class PageNode {
    public final int index;
    public final int count;

    public PageNode(int index, int count) {
        this.index = index;
        this.count = count;
    }

    /** The page {@code offset} pages on (forward) or back, or null past either end. */
    public PageNode offsetBy(int offset, boolean forward) {
        int target = forward ? index + offset : index - offset;
        return target >= 0 && target < count ? new PageNode(target, count) : null;
    }
}
