package hype;

/**
 * Launched work that tells the callback about the target's load.
 */
public final class NotifyJob implements Runnable {
    public final LoadTarget target;
    public final LoadCallback callback;

    public NotifyJob(LoadTarget target, LoadCallback callback, Continuation completion, int mask) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onUpdate();
    }
}
