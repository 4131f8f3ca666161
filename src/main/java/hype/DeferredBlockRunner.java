package hype;

/**
 * Runs a suspending block (kind 7) and completes the deferred value with its result, when it
 * returns or when it resumes after suspending; a failure completes it too.
 */
public final class DeferredBlockRunner implements Runnable, SuspendCallback {
    public final CompletableValue deferred;
    public final CoroutineContinuationInterface block;
    public final SuspendCallback completion;
    public final int kind;

    public DeferredBlockRunner(CompletableValue deferred, CoroutineContinuationInterface block, SuspendCallback completion, int kind) {
        this.deferred = deferred;
        this.block = block;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = block.invoke(null, this);
        } catch (RuntimeException e) {
            result = e;
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            resumeWith(result);
        }
    }

    @Override
    public void resumeWith(Object result) {
        deferred.complete(result);
    }
}
