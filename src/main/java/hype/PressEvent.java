package hype;

/**
 * A press on a component, as its interactions report it.
 */
public interface PressEvent {
}
