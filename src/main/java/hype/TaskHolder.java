package hype;

/**
 * Holds the work that is pending, if any.
 */
public class TaskHolder {
    public PendingTask pendingTask;
}
