package hype;

/**
 * A completion listener queued on a task, called on its executor.
 */
public final class CompletionListenerEntry extends ExecutorCallback {

    public CompletionListenerEntry(CallbackExecutor executor, LocationResultListener listener) {
        super(executor, listener);
    }
}
