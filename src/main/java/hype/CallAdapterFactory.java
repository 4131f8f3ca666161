package hype;

/**
 * Makes a new result future for each call; {@code source} is what the calls' results come from.
 */
public final class CallAdapterFactory {
    public final Object source;

    public CallAdapterFactory(Object source) {
        this.source = source;
    }

    public ResultFuture create() {
        return new ResultFuture();
    }
}
