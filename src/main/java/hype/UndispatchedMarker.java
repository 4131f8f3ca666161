package hype;

/**
 * The key of the marker that a context of an undispatched coroutine carries.
 */
public final class UndispatchedMarker {
    public static final ContextKey KEY = new ContextKey() {
    };

    private UndispatchedMarker() {
    }
}
