package hype;

/**
 * The result of work that finishes later: a value or a failure, once complete.
 */
public abstract class FutureResult {

    public abstract boolean isComplete();

    /** Complete, not failed and not cancelled. */
    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** The value; throws when the work failed or isn't complete. */
    public abstract Object getResult();

    /** {@code listener} gets this task once it is complete. */
    public abstract FutureResult addCompleteListener(CallbackExecutor executor, CompletionContinuation listener);

    /** {@code listener} gets the value once this task succeeds. */
    public abstract FutureResult addSuccessListener(CallbackExecutor executor, SuccessListener listener);
}
