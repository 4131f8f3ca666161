package hype;

/**
 * A suspended call's frame, linked to the frame of its caller.
 */
public interface StackFrame {
    StackFrame getCallerFrame();
}
