package hype;

import java.util.concurrent.Executor;

/**
 * A listener queued on a task, called on its executor once the task is complete: a
 * LocationResultListener or a CompletionContinuation gets the task.
 */
public class ExecutorCallback {
    public final Executor executor;
    public final Object callback;

    public ExecutorCallback(Executor executor, ResultCallback callback) {
        this(executor, (Object) callback);
    }

    protected ExecutorCallback(Executor executor, Object callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void dispatch(FutureResult task) {
        executor.execute(() -> {
            if (callback instanceof LocationResultListener) {
                ((LocationResultListener) callback).handleLocation(task);
            } else {
                ((CompletionContinuation) callback).onComplete(task);
            }
        });
    }
}
