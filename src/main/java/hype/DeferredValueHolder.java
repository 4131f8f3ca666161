/*
 * Receives a resumed result, stores it, sets the sign bit of presenceBits to mark it as present,
 * and hands itself back to the owner's resolve.
 */
package hype;

public final class DeferredValueHolder extends BaseContinuation {
    public Object value;
    public final ValueProducer owner;
    public int presenceBits;

    public DeferredValueHolder(ValueProducer owner, SuspendCallback continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object deliverResult(Object obj) {
        value = obj;
        presenceBits |= Integer.MIN_VALUE;
        return owner.resolve(null, this);
    }
}
