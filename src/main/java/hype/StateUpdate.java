package hype;

/**
 * An update of a state.
 */
public interface StateUpdate {
}
