package hype;

/**
 * A suspending lambda: {@link #create} binds a copy to its completion, and
 * {@link #invokeSuspend} runs its body.
 */
public abstract class SuspendBlock extends BaseContinuation {
    /** The number of the lambda's parameters, its continuation included. */
    public final int arity;

    protected SuspendBlock(int arity, SuspendCallback completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Object invokeSuspend(Object result);

    public abstract SuspendCallback create(SuspendCallback completion, Object value);

    @Override
    public Object deliverResult(Object result) {
        return invokeSuspend(result);
    }
}
