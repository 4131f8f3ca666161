package hype;

/**
 * A suspending block: {@link #create} makes a fresh copy bound to a continuation, and
 * {@link #invokeSuspend} runs its body. Launched as a Runnable, it runs its body once with a
 * successful result.
 */
public abstract class SuspendingLambda implements Continuation, Runnable {
    public final int arity;
    public final Continuation completion;

    protected SuspendingLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public void run() {
        invokeSuspend(UnitValue.INSTANCE);
    }
}
