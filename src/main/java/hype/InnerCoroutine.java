package hype;

/**
 * The two jobs of a load, by variant: 1 loads the task's value and hands it to the callback, 2
 * tells the callback that the load has started.
 */
public final class InnerCoroutine extends SuspendingLambda {
    public final LoaderTask task;
    public final LoaderCallback callback;
    public final int variant;

    public InnerCoroutine(LoaderTask task, LoaderCallback callback, Continuation completion, int variant) {
        super(2, completion);
        this.task = task;
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.checkResult(result);
        if (variant == 1) {
            callback.onLoaded(task.load());
        } else {
            callback.onLoadStarted();
        }
        return NoValue.INSTANCE;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new InnerCoroutine(task, callback, completion, variant);
    }
}
