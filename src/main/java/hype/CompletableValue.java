package hype;

/**
 * A value that is completed later, once: until then its state is incomplete
 * ({@link IncompleteWork}), then the value (a Throwable for a failure).
 */
public class CompletableValue {
    private Object state = IncompleteWork.INSTANCE;

    public synchronized Object getState() {
        return state;
    }

    /** Completes with the value, unless completed already. */
    public synchronized void complete(Object value) {
        if (state == IncompleteWork.INSTANCE) {
            state = value;
            notifyAll();
        }
    }

    /** The completed value; a failure is thrown. */
    public synchronized Object getCompleted() {
        if (state instanceof RuntimeException) {
            throw (RuntimeException) state;
        }
        if (state instanceof Throwable) {
            throw new IllegalStateException((Throwable) state);
        }
        return state;
    }

    /** Waits until completed, then gives the value. */
    public synchronized Object await() throws InterruptedException {
        while (state == IncompleteWork.INSTANCE) {
            wait();
        }
        return getCompleted();
    }

    /** Sets the value: here, completes with it. */
    public void setValue(Object value) {
        complete(value);
    }
}
