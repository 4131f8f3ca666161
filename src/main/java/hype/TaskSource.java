package hype;

/**
 * Completes its task.
 */
public class TaskSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object value) {
        task.setResult(value);
    }

    public boolean trySetResult(Object value) {
        return task.trySetResult(value);
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
