package hype;

public final class DeferredValueHolder extends BaseContinuation {
    public Object value;
    public final ValueProducer owner;
    public int presenceBits;

    public DeferredValueHolder(ValueProducer owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object resume(Object obj) {
        value = obj;
        presenceBits |= Integer.MIN_VALUE;
        return owner.resolve(null, this);
    }
}
