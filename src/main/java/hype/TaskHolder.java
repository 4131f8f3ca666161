package hype;

/**
 * Holds a task: its id, and the work that is pending, if any.
 */
public class TaskHolder {
    public String taskId;
    public PendingTask pendingTask;
}
