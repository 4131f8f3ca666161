package hype;

import java.util.concurrent.ExecutorService;

/**
 * An executor that can be shut down and awaited.
 */
public interface TerminableExecutor extends ExecutorService {
}
