package hype;

/**
 * A response and the task that handles it.
 */
public final class DispatchPair {
    public final Response response;
    public final Object task;

    public DispatchPair(Response response, Object task) {
        this.response = response;
        this.task = task;
    }
}
