package hype;

import java.util.concurrent.Executor;

/**
 * An executor on which results are handed to their callbacks.
 */
public interface CallbackExecutor extends Executor {
}
