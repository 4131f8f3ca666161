package hype;

/**
 * How many slots of a grid's line an item spans.
 */
public final class GridItemSpan {
    public final long P40JNmHTff;

    public GridItemSpan(long span) {
        this.P40JNmHTff = span;
    }
}
