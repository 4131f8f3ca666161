/*
 * Stores a delivered result, marks the label, and passes itself back to its owner's resume method,
 * returning whatever that call returns.
 */
package hype;

public final class SuspendOwnerContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final SuspendOwner owner;

    public SuspendOwnerContinuation(SuspendOwner suspendOwner, SuspendCallback continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object deliverResult(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, leaving the low bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
