package hype;

/**
 * A task's result, set once by its source. Listeners queued on {@code listenerQueue} get the task
 * once it is complete, by flushIfComplete (called again when the result is set).
 */
public class TaskImpl extends FutureResult {
    public final ListenerQueue<ExecutorCallback> listenerQueue = new ListenerQueue<>();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception failure;

    public void setResult(Object value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Completes the task with a value (which may be null); false when it already was. */
    public boolean trySetResult(Object value) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        flushIfComplete();
        return true;
    }

    public boolean trySetException(Exception e) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            failure = e;
        }
        flushIfComplete();
        return true;
    }

    /** Hands the task to each queued listener once it is complete; nothing before that. */
    public void flushIfComplete() {
        while (true) {
            ExecutorCallback listener;
            synchronized (this) {
                if (!complete || (listener = listenerQueue.poll()) == null) {
                    return;
                }
            }
            listener.dispatch(this);
        }
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && !canceled && failure == null;
    }

    @Override
    public synchronized boolean isCanceled() {
        return canceled;
    }

    /** Completes the task as cancelled; false when it already was complete. */
    public boolean trySetCanceled() {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flushIfComplete();
        return true;
    }

    /** {@code listener} (a CompletionContinuation) gets the task once it is complete. */
    public FutureResult addCompleteListener(CallbackExecutor executor, CompletionContinuation listener) {
        listenerQueue.enqueue(new ExecutorCallback(executor, (Object) listener) { });
        flushIfComplete();
        return this;
    }

    /** {@code listener} gets the task's value once it succeeds; nothing when it fails. */
    public FutureResult addSuccessListener(CallbackExecutor executor, SuccessListener listener) {
        return addCompleteListener(executor, task -> {
            if (task.isSuccessful()) {
                listener.forwardValue(task.getResult());
            }
            return null;
        });
    }

    /** The failure, or null. */
    public synchronized Exception getException() {
        return failure;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new IllegalStateException("Task is cancelled");
        }
        if (failure != null) {
            throw new IllegalStateException(failure);
        }
        return result;
    }
}
