/*
 * Turns errors into FailureResult completions on observer; reset clears observer and sink, so
 * later errors are dropped.
 */
package hype;

public final class ErrorForwardingObserver extends ErrorHandlerBase {
    public CompletionTarget observer;
    public OutputTarget sink;

    @Override
    public final void reset() {
        sink = null;
        observer = null;
    }

    @Override
    public final void onError(Throwable error) {
        final CompletionTarget o = observer;
        if (o != null) {
            o.complete(new FailureResult(error));
        }
    }
}
