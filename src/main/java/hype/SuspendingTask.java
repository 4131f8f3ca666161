package hype;

/**
 * A suspending function that {@link SuspendingContinuation} re-enters when it is resumed.
 */
public interface SuspendingTask {
    Object execute(Object arg, SuspendingContinuation continuation);
}
