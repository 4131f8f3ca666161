package hype;

/**
 * How many slots of a grid's line an item spans.
 */
public final class GridItemSpan {
    public final long span;

    public GridItemSpan(long span) {
        this.span = span;
    }
}
