package hype;

import java.util.concurrent.ExecutorService;

/**
 * Holds an executor service and shuts it down.
 */
public final class ExecutorHolder {
    public final ExecutorService executor;

    public ExecutorHolder(ExecutorService executor) {
        this.executor = executor;
    }

    public void shutdown() {
        executor.shutdown();
    }
}
