package hype;

/**
 * Work that runs once something it waits for has finished.
 */
public interface PendingAction extends Runnable {
}
