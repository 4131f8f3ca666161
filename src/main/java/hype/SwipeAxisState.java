package hype;

/**
 * A swipe's state: the axis it runs along.
 */
public final class SwipeAxisState {
    public final uQBV6RRpi1bN NnfJkg4ZIfyRrfYLV4nbV4dCrMFW;

    public SwipeAxisState(uQBV6RRpi1bN orientation) {
        this.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW = orientation;
    }
}
