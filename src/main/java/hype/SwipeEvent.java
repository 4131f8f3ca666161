package hype;

/**
 * A swipe event: its delta (a packed offset) and whether it runs reversed.
 */
public final class SwipeEvent {
    public final long delta;
    public final boolean reversed;

    public SwipeEvent(long delta, boolean reversed) {
        this.delta = delta;
        this.reversed = reversed;
    }
}
