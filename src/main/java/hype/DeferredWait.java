/*
 * Pairs a completable value with a completion callback and a kind tag; await blocks the calling
 * thread until the value is completed, then returns it.
 */
package hype;

/**
 * Waits for a deferred value (kind 16).
 */
public final class DeferredWait {
    public final CompletableValue deferred;
    public final SuspendCallback completion;
    public final int kind;

    public DeferredWait(CompletableValue deferred, SuspendCallback completion, int kind) {
        this.deferred = deferred;
        this.completion = completion;
        this.kind = kind;
    }

    public Object await() throws InterruptedException {
        return deferred.await();
    }
}
