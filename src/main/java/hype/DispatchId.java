package hype;

/**
 * Gives a value when asked.
 */
public interface DispatchId {
    Object get();
}
