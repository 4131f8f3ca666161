package hype;

/**
 * A task's result, set once by its source. Listeners queued on {@code listenerQueue} get the task
 * once it is complete, by flushIfComplete (called again when the result is set).
 */
public class TaskImpl extends FutureResult {
    public final ListenerQueue<ExecutorCallback> listenerQueue = new ListenerQueue<>();
    private boolean complete;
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
        return complete && failure == null;
    }

    @Override
    public boolean isCanceled() {
        return false;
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
        if (failure != null) {
            throw new IllegalStateException(failure);
        }
        return result;
    }
}
