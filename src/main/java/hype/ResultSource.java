package hype;

/**
 * Completes {@code result}, which is cancelled with its cancellation source.
 */
public final class ResultSource extends TaskSource {
    public final TaskImpl result = task;

    public ResultSource(CancellationSource cancellation) {
        cancellation.onCancel(task::trySetCanceled);
    }
}
