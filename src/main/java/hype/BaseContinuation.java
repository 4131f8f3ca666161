package hype;

/**
 * A step of a suspending function: each result that it is resumed with is delivered to the step,
 * and what the step returns, unless it suspends again, goes on to the completion.
 */
public abstract class BaseContinuation implements SuspendCallback {
    public final SuspendCallback completion;

    protected BaseContinuation(SuspendCallback completion) {
        this.completion = completion;
    }

    public abstract Object deliverResult(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = deliverResult(result);
        } catch (Throwable t) {
            // A failed step hands its failure on, so the completion does not wait forever.
            outcome = t;
        }
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
