package hype;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Waits for a task, at most four seconds.
 */
public final class TaskAwait {
    private TaskAwait() {
    }

    public static Object await(ChainedFuture task) throws InterruptedException, ExecutionException, TimeoutException {
        return task.future.get(4, TimeUnit.SECONDS);
    }
}
