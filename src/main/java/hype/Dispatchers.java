package hype;

/**
 * The contexts that work is dispatched to.
 */
public final class Dispatchers {
    /** The shared background pool. */
    public static final CoroutineContext defaultContext =
            new LaunchContext(NavInfoBase.executorOf(DispatcherType.DEFAULT));

    private Dispatchers() {
    }
}
