package hype;

/**
 * A place that holds a delegate (DelegatingWrapper), or a value that is set once: a caller that
 * awaits it before then is resumed with it when it is set.
 */
public class Slot {
    private static final Object EMPTY = new Object();

    private Object value = EMPTY;
    private SuspendCallback waiter;

    /** The value, or COROUTINE_SUSPENDED until it is set; the continuation then gets it. */
    public synchronized Object await(SuspendCallback continuation) {
        if (value != EMPTY) {
            return value;
        }
        waiter = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public void set(Object newValue) {
        SuspendCallback resumed;
        synchronized (this) {
            value = newValue;
            resumed = waiter;
            waiter = null;
        }
        if (resumed != null) {
            resumed.resumeWith(newValue);
        }
    }
}
