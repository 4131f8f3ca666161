package hype;

/**
 * A state that a float value is read from.
 */
public interface WrappedState extends ValueState {
}
