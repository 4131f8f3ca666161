package hype;

/**
 * A suspending function that {@link ResultContinuation} re-enters when it is resumed.
 */
public interface SuspendingOperation {
    Object execute(Object arg, ResultContinuation continuation);
}
