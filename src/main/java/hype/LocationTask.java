package hype;

/**
 * A location request's task. Listeners queued on {@code callbacks} are called once it is complete,
 * by dispatchCallbacks.
 */
public final class LocationTask extends FutureResult {
    public final ListenerQueue<ExecutorCallback> callbacks = new ListenerQueue<>();
    private boolean complete;
    private Object result;
    private Exception failure;

    /** Completes the task with a value (which may be null) and calls the queued listeners. */
    public void setResult(Object value) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        dispatchCallbacks();
    }

    /** Completes the task with a failure and calls the queued listeners. */
    public void setException(Exception e) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            failure = e;
        }
        dispatchCallbacks();
    }

    /** Hands the task to each queued listener once it is complete; nothing before that. */
    public void dispatchCallbacks() {
        while (true) {
            ExecutorCallback callback;
            synchronized (this) {
                if (!complete || (callback = callbacks.poll()) == null) {
                    return;
                }
            }
            callback.dispatch(this);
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
