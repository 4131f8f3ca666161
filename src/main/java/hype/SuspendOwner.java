package hype;

/**
 * A suspending function that {@link SuspendOwnerContinuation} re-enters when it is resumed.
 */
public interface SuspendOwner {
    Object resume(SuspendOwnerContinuation continuation);
}
