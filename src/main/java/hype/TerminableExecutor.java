package hype;

import java.util.concurrent.ExecutorService;

/**
 * An executor service that {@link ExecutorUtils#shutdownAwaitTermination} shuts down and waits for.
 */
public interface TerminableExecutor extends ExecutorService {
}
