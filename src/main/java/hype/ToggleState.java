package hype;

/**
 * What a toggle shows.
 */
public interface ToggleState {
}
