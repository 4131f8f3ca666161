package hype;

/**
 * A location request's task; {@code callbacks} and dispatchCallbacks are its listener queue and
 * flushIfComplete under the names its callers use.
 */
public final class LocationTask extends TaskImpl {
    public final ListenerQueue<ExecutorCallback> callbacks = listenerQueue;

    public void dispatchCallbacks() {
        flushIfComplete();
    }
}
