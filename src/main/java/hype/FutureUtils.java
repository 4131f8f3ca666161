package hype;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Helpers of futures.
 */
public final class FutureUtils {

    private FutureUtils() {
    }

    /** Cancelling {@code from} cancels {@code to}. */
    public static void propagateCancellation(ListenableFuture from, Future to) {
        from.addListener(() -> {
            if (from.isCancelled()) {
                to.cancel(false);
            }
        }, MoreExecutors.directExecutor());
    }

    /**
     * The value of a future that is done, waiting through interrupts (which are kept for the
     * thread); one that is not done yet throws IllegalStateException.
     */
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Checks that an update has a callback to keep its value. */
    public static void prepareCallback(UpdateCallback callback) {
        ValueChecks.checkNotNull(callback, "callback");
    }
}
