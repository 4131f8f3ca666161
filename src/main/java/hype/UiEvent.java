package hype;

/**
 * An event of the UI.
 */
public interface UiEvent {
}
