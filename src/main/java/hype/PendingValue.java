/*
 * Continuation that stores a delivered result, sets bit 31 of flags (the sign bit) and hands
 * itself to its owner; owner.invoke's result is returned.
 */
package hype;

public final class PendingValue extends BaseContinuation {
   public final Owner owner;
   public Slot callback;
   public Link next;
   public Object value;
   public int flags;

    public PendingValue(Owner owner, SuspendCallback parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object deliverResult(Object v) {
        this.value = v;
        flags |= 1 << 31;
        return owner.invoke(null, this);
    }
}
