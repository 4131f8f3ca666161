package hype;

/**
 * Marks errors with the span they were thrown in.
 */
public final class TraceExceptions {

    private TraceExceptions() {
    }

    /** Adds the current span's path to {@code error} as a suppressed note, when there is a span. */
    public static void annotate(Throwable error) {
        TraceContext context = Tracing.currentState().context;
        if (context != null) {
            error.addSuppressed(new Throwable("Trace: " + context.path()));
        }
    }
}
