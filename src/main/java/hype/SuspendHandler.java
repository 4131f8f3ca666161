package hype;

/**
 * Takes each value that is emitted to it; it may suspend through the continuation.
 */
public interface SuspendHandler {
    Object invoke(Object value, SuspendCallback continuation);
}
