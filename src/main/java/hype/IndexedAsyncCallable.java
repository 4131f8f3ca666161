package hype;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Async work of an update scheduler; the kind says which. Kind 19: applies an update to the
 * stored value, stores the new one, and completes the update's result future with it.
 */
public final class IndexedAsyncCallable implements AsyncCallable<Object> {
    public final UpdateScheduler scheduler;
    public final ResultFuture result;
    public final WrappedCallback callback;
    public final UpdateParams params;
    public final int kind;

    public IndexedAsyncCallable(UpdateScheduler scheduler, ResultFuture result, WrappedCallback callback,
            UpdateParams params, int kind) {
        this.scheduler = scheduler;
        this.result = result;
        this.callback = callback;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> call() {
        try {
            Object updated = callback.apply(scheduler.callback.read());
            scheduler.callback.write(updated);
            result.set(updated);
            return Futures.immediateFuture(updated);
        } catch (RuntimeException e) {
            result.setException(e);
            return Futures.immediateFailedFuture(e);
        }
    }
}
