package hype;

/**
 * Work that waits for the home activity, run once when it can.
 */
public interface PendingCallback {
    void invoke();
}
