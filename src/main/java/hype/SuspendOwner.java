package hype;

/**
 * A suspending function that {@link ResultContinuation2} re-enters when it is resumed.
 */
public interface SuspendOwner {
    Object resume(ResultContinuation2 continuation);
}
