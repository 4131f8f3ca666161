package hype;

import java.util.concurrent.Executor;

/**
 * Runs launched work on one of the app's threads.
 */
public final class SchedulerDispatcher implements Executor {
    private final Executor executor;

    public SchedulerDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
