package hype;

/**
 * A node that takes part in focus.
 */
public interface FocusModifier {
}
