package hype;

/**
 * How many slots of a grid's line an item spans.
 */
public final class BWzJAYxzJcQ {
    public final long P40JNmHTff;

    public BWzJAYxzJcQ(long span) {
        this.P40JNmHTff = span;
    }
}
