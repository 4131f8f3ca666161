package hype;

/**
 * A suspended computation's continuation: it is handed the result (or the failure) to go on with.
 */
public interface SuspendCallback {
    void resumeWith(Object result);
}
