/*
 * Continuation that stores a delivered result and resumes its owning task by calling execute again
 * with itself.
 */
package hype;

public final class SuspendingContinuation extends BaseContinuation {
    public int label;
    public final SuspendingTask owner;
    public Object result;

    public SuspendingContinuation(SuspendingTask owner, SuspendCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object deliverResult(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its other bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
