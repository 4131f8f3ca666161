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
}
