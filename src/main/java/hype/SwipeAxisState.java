package hype;

/**
 * A swipe's state: the axis it runs along.
 */
public final class SwipeAxisState {
    public final Orientation NnfJkg4ZIfyRrfYLV4nbV4dCrMFW;

    public SwipeAxisState(Orientation orientation) {
        this.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW = orientation;
    }
}
