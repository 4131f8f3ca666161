package hype;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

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

    /** Checks that an update has a callback to keep its value. */
    public static void prepareCallback(UpdateCallback callback) {
        ValueChecks.checkNotNull(callback, "callback");
    }
}
