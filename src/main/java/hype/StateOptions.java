package hype;

/**
 * Options of a source's state.
 */
public final class StateOptions {
}
