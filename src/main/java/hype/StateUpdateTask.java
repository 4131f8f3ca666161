/*
 * Suspending work that, when resumed, rethrows a failed result and otherwise calls onChange with
 * false, returning what onChange gives.
 */
package hype;

/**
 * Work that hands a state its new value; variant 20 closes it (false).
 */
public final class StateUpdateTask extends SuspendingLambda {
    public final int variant;
    public final UnaryFunction onChange;

    public StateUpdateTask(UnaryFunction onChange, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.onChange = onChange;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result throws here, so onChange runs only after a successful resume.
        IoUtils.throwOnFailure(result);
        return onChange.invoke(Boolean.FALSE);
    }

    /**
     * Each new start gets a fresh task that keeps onChange and variant; the value argument is not
     * used.
     */
    @Override
    public Continuation create(Continuation completion, Object value) {
        return new StateUpdateTask(onChange, completion, variant);
    }
}
