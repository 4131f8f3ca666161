package hype;

/**
 * A swipe event: its delta (a packed offset) and whether it runs reversed.
 */
public final class SwipeEvent {
    public final long P40JNmHTff;
    public final boolean CQNIiBaxvrETfKNeeG2U;

    public SwipeEvent(long delta, boolean reversed) {
        this.P40JNmHTff = delta;
        this.CQNIiBaxvrETfKNeeG2U = reversed;
    }
}
