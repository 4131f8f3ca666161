package hype;

/**
 * The outcome of work that failed.
 */
public final class FailureResult {
    public final Throwable error;

    public FailureResult(Throwable error) {
        this.error = error;
    }
}
