package hype;

/**
 * Cancels a request: cancel runs the listeners given to onCancel and cancels {@code task}.
 */
public final class CancellationSource extends CancelSignal {
    public final int kind;
    public final TaskImpl task = new TaskImpl();

    public CancellationSource(int kind) {
        this.kind = kind;
    }

    @Override
    public void cancel() {
        task.trySetCanceled();
        super.cancel();
    }
}
