package hype;

/**
 * The frame of a coroutine started without dispatch; it keeps the thread context that it is to
 * restore when it completes.
 */
public final class UndispatchedCoroutineFrame implements StackFrame, Continuation {
    public final StackFrame caller;
    public CoroutineContextBase savedContext;
    public Object savedValue;

    public UndispatchedCoroutineFrame(StackFrame caller) {
        this.caller = caller;
    }

    @Override
    public StackFrame getCallerFrame() {
        return caller;
    }

    public void saveThreadContext(CoroutineContextBase context, Object oldValue) {
        savedContext = context;
        savedValue = oldValue;
    }
}
