/*
 * Declares compare-and-set and plain-set steps on a future's listener stack, waiter stack and
 * value, so that a subclass supplies the atomic mechanism.
 */
package hype;

/**
 * The atomic updates of a future's waiters, listeners and value.
 */
public abstract class AtomicHelper {
    /**
     * Each cas method returns whether the field held expected and was replaced by update.
     */
    public abstract boolean casListeners(FutureBase future, Listener expected, Listener update);

    public abstract boolean casWaiters(FutureNode future, Waiter expected, Waiter update);

    public abstract Listener clearListeners(FutureBase future);

    public abstract void setWaiterNext(Waiter waiter, Waiter next);

    public abstract Waiter clearWaiters(FutureBase future);

    public abstract void setWaiterThread(Waiter waiter, Thread thread);

    public abstract boolean casValue(FutureNode future, Object expected, Object update);
}
