package hype;

import java.util.List;

/**
 * A grid's line: the index of its first item and its items' spans.
 */
public final class GridLineItems {
    public final int firstItemIndex;
    public final Object spans;

    public GridLineItems(int firstItem, List spans) {
        this.firstItemIndex = firstItem;
        this.spans = spans;
    }
}
