package hype;

/**
 * A collection that runs in a scope of its own ({@link #upstream}); DispatchTask 1 cancels that
 * scope when the collection is disposed.
 */
public final class ViewStateCollector {
    public final CancellableScope upstream;

    public ViewStateCollector(CancellableScope upstream) {
        this.upstream = upstream;
    }
}
