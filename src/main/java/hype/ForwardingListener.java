package hype;

/**
 * Passes a finished task on; the kind says where. Kind 22: its value or failure completes a
 * result source.
 */
public final class ForwardingListener implements CompletionContinuation {
    public final int kind;
    public final Object target;

    public ForwardingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object onComplete(FutureResult task) {
        TaskSource source = (TaskSource) target;
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.isCanceled()) {
            source.task.trySetCanceled();
        } else {
            Exception failure = task instanceof TaskImpl ? ((TaskImpl) task).getException() : null;
            source.trySetException(failure != null ? failure : new IllegalStateException("Task failed"));
        }
        return null;
    }
}
