package hype;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks after a delay, on a thread of its own.
 */
public final class DelayScheduler {
    public static final DelayScheduler instance = new DelayScheduler();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(
            NavInfoBase.daemon("delay"));

    /** Runs {@code task} once {@code delay} milliseconds have passed. */
    public DelayedHandle schedule(long delay, Runnable task, TaskContext context) {
        return new DelayedHandle(executor.schedule(task, delay, TimeUnit.MILLISECONDS));
    }
}
