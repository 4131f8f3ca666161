package hype;

/**
 * The frame of a coroutine that was dispatched: the walk up the callers stops at it.
 */
public class DispatchedCoroutineFrame implements StackFrame, Continuation {
    public final StackFrame caller;

    public DispatchedCoroutineFrame(StackFrame caller) {
        this.caller = caller;
    }

    @Override
    public StackFrame getCallerFrame() {
        return caller;
    }
}
