package hype;

/**
 * A call that runs in the background and hands its outcome to a callback: the response's body,
 * or the Throwable that it failed with.
 */
public interface PendingCall {
    void enqueue(SuspendCallback callback);
}
