package hype;

public final class DispatcherKey {
    /** The key of a context's dispatcher. */
    public static final ContextKey s9kttDnVyAGkNmhcTo2GUDEJSIP = new ContextKey() {
    };

    private DispatcherKey() {
    }
}
