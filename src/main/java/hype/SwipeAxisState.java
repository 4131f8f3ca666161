package hype;

/**
 * A swipe's state: the axis it runs along.
 */
public final class SwipeAxisState {
    public final Orientation orientation;

    public SwipeAxisState(Orientation orientation) {
        this.orientation = orientation;
    }
}
