package hype;

/**
 * One thread's tracing: the span that work on it runs in, or null.
 */
public final class ThreadTraceState {
    public TraceContext context;
}
