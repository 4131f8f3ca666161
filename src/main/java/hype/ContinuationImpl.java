/*
 * Holds the result and resume label for a suspended FlagState call; delivering a result stores it,
 * sets the sign bit of label and re-enters owner.execute with this continuation.
 */
package hype;

public final class ContinuationImpl extends BaseContinuation {
    public Object result;
    public int label;
    public final FlagState owner;

    public ContinuationImpl(FlagState flagState, SuspendCallback continuation) {
        super(continuation);
        this.owner = flagState;
    }

    @Override
    public final Object deliverResult(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
