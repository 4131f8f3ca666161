/*
 * Binds work to the trace context current when it is wrapped, so it runs under that context on
 * whichever thread calls it.
 */
package hype;

import com.google.common.util.concurrent.AsyncCallable;

/**
 * Wraps work so that it runs in the span current where it was made.
 */
public final class TaskWrappers {

    private TaskWrappers() {
    }

    public static WrappedCallback wrapCallback(IndexedCallback callback) {
        return new WrappedCallback(callback, Tracing.currentState().context);
    }

    public static AsyncCallable wrapAsync(AsyncCallable callable) {
        // Read now, at wrap time, not when the callable runs.
        TraceContext context = Tracing.currentState().context;
        return () -> {
            ThreadTraceState state = Tracing.currentState();
            TraceContext previous = Tracing.swap(state, context);
            try {
                return callable.call();
            } finally {
                // Restores the caller's context even when the call throws.
                Tracing.swap(state, previous);
            }
        };
    }
}
