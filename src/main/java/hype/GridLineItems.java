package hype;

import java.util.List;

/**
 * A grid's line: the index of its first item and its items' spans.
 */
public final class GridLineItems {
    public final int dQ1xdYremJkrMZgy;
    public final Object pwqVjSN2ToYPLN2qMN6VFB;

    public GridLineItems(int firstItem, List spans) {
        this.dQ1xdYremJkrMZgy = firstItem;
        this.pwqVjSN2ToYPLN2qMN6VFB = spans;
    }
}
