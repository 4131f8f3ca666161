package hype;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/**
 * The result of a task that may still be running; further tasks chain onto it.
 */
public final class ChainedFuture {
    public final CompletableFuture<Object> future;

    public ChainedFuture(CompletableFuture<Object> future) {
        this.future = future;
    }

    /**
     * Runs {@code next} on {@code executor} once this task has ended, whether it succeeded or
     * failed; the returned future ends with what {@code next} gives or throws.
     */
    public ChainedFuture chain(Executor executor, IconRefreshCallback next) {
        return new ChainedFuture(future.handleAsync((value, failure) -> {
            try {
                return next.then(this);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        }, executor));
    }

    /** What the task gave, or its failure; null while it runs. */
    public Object getResult() {
        try {
            return future.getNow(null);
        } catch (CompletionException e) {
            return e.getCause();
        }
    }
}
