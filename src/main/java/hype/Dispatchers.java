package hype;

/**
 * The contexts that work is dispatched to.
 */
public final class Dispatchers {
    /** The shared background pool. */
    public static final CoroutineContext defaultContext =
            new LaunchContext(NavInfoBase.executorOf(DispatcherType.DEFAULT));

    /** The shared background pool as a coroutine context's dispatcher. */
    public static final DispatcherContext DEFAULT =
            new DispatcherContext(NavInfoBase.executorOf(DispatcherType.DEFAULT));

    private Dispatchers() {
    }
}
