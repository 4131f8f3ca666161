/*
 * A suspending step that cancels the previous task handle, if one was given, and finishes with
 * Unit. create copies the captured handle, job and variant into a fresh instance for a new
 * completion.
 */
package hype;

/**
 * Starts a node's resolving anew: the work that ran before is cancelled first.
 */
public final class ResolveTask extends SuspendingLambda {
    public final int variant;
    public final TaskHandle previous;
    public final ResolveJob state;

    public ResolveTask(TaskHandle previous, ResolveJob state, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.previous = previous;
        this.state = state;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before anything is cancelled.
        IoUtils.throwOnFailure(result);
        if (previous != null) {
            previous.cancel();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ResolveTask(previous, state, completion, variant);
    }
}
