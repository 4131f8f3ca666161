package hype;

/**
 * A callback whose kind says what it does. Kind 1: holds an update's request. Kind 2: an update
 * scheduler's first listener, ready at once. Kind 25: a finished task completes another task's
 * source with its result or failure. Kind 26: cancels a remote request through its token.
 */
public final class IndexedCallback implements Runnable, LocationResultListener, UpdateListener {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 26) {
            IndexedAction.cancel((RemoteCancelToken) target);
        }
    }

    @Override
    public void handleLocation(FutureResult task) {
        if (kind == 25) {
            TaskSource source = (TaskSource) target;
            if (task.isSuccessful()) {
                source.trySetResult(task.getResult());
            } else {
                Exception failure = task instanceof TaskImpl ? ((TaskImpl) task).getException() : null;
                source.trySetException(failure != null ? failure : new IllegalStateException("Task failed"));
            }
        }
    }

    @Override
    public void onResult(Object value) {
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture apply(SchedulerContext context) {
        return com.google.common.util.concurrent.Futures.immediateVoidFuture();
    }
}
