package hype;

/**
 * Which span the current thread's work runs in.
 */
public final class Tracing {
    private static final ThreadLocal<ThreadTraceState> STATE = ThreadLocal.withInitial(ThreadTraceState::new);

    private Tracing() {
    }

    public static ThreadTraceState currentState() {
        return STATE.get();
    }

    /** Makes {@code context} the state's span and gives the one it replaces. */
    public static TraceContext swap(ThreadTraceState state, TraceContext context) {
        TraceContext previous = state.context;
        state.context = context;
        return previous;
    }
}
