package hype;

public final class DispatcherKey {
    /** The key of a context's dispatcher. */
    public static final ContextKey KEY = new ContextKey() {
    };

    private DispatcherKey() {
    }
}
