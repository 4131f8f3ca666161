package hype;

/**
 * Holds a task, by its id.
 */
public class TaskHolder {
    public String taskId;
}
