package hype;

import java.util.concurrent.Executor;

/**
 * A completion listener of a task, called on its executor.
 */
public class ExecutorCallback {
    public final Executor executor;
    public final ResultCallback callback;

    public ExecutorCallback(Executor executor, ResultCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void dispatch(FutureResult task) {
        executor.execute(() -> ((LocationResultListener) callback).handleLocation(task));
    }
}
