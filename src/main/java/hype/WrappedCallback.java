package hype;

/**
 * An update's callback, wrapped to run in the span it was made in.
 */
public final class WrappedCallback {
    public final IndexedCallback callback;
    public final TraceContext context;

    public WrappedCallback(IndexedCallback callback, TraceContext context) {
        this.callback = callback;
        this.context = context;
    }

    /** The update's new value from the current one, computed in the callback's span. */
    public Object apply(Object current) {
        ThreadTraceState state = Tracing.currentState();
        TraceContext previous = Tracing.swap(state, context);
        try {
            return ((UpdateRequest) callback.target).transform.apply(current);
        } finally {
            Tracing.swap(state, previous);
        }
    }
}
