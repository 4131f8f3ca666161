package hype;

/**
 * A value that a lock-free holder (AtomicState) ends with in place of a state node.
 */
public interface StateValue {
}
