package hype;

/**
 * Completes its task; as a service call's handle, with the call's result.
 */
public class TaskSource implements CompletionHandle {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object value) {
        task.setResult(value);
    }

    @Override
    public void complete(Object result) {
        trySetResult(result);
    }

    public boolean trySetResult(Object value) {
        return task.trySetResult(value);
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
