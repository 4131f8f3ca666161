package hype;

/**
 * Told of an error, and reset when it is done with.
 */
public abstract class ErrorHandlerBase {
    public abstract void reset();

    public abstract void onError(Throwable error);
}
