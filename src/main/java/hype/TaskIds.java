package hype;

/**
 * Sets the id of a holder's task.
 */
public final class TaskIds {
    private TaskIds() {
    }

    public static void setTaskId(TaskHolder holder, String id) {
        holder.taskId = id;
    }
}
