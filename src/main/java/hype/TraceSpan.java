package hype;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A span begun on the current thread; close ends it there.
 */
public class TraceSpan implements AutoCloseable {
    public final TraceContext context;
    private final ThreadTraceState state;
    private final TraceContext previous;

    public TraceSpan(String name) {
        this.state = Tracing.currentState();
        this.context = new TraceContext(name, state.context);
        this.previous = Tracing.swap(state, context);
    }

    /** The future that the span's work ended in, once attached. */
    public ListenableFuture attached;

    /** Names the future as where the span's work ends. */
    public void attachTo(ListenableFuture future) {
        attached = future;
    }

    @Override
    public void close() {
        Tracing.swap(state, previous);
    }
}
