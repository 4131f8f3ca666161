package hype;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts its part of an update scheduler's initialization and gives its future.
 */
public interface SchedulerListener {
    ListenableFuture apply(SchedulerContext context);
}
