package hype;

/**
 * Work that may still be cancelled.
 */
public interface PendingTask {
    void cancel();
}
