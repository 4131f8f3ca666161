package hype;

/**
 * Hands its touches to its handler.
 */
public final class TouchHost {
    public final TouchHandler touchHandler;

    public TouchHost(TouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }
}
