package hype;

/**
 * Listens to a state.
 */
public interface StateListener {
}
