package hype;

/**
 * A suspending function that {@link DeferredValueHolder} re-enters when it is resumed.
 */
public interface ValueProducer {
    Object resolve(Object arg, DeferredValueHolder holder);
}
