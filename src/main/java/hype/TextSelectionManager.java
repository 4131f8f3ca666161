package hype;

/**
 * Manages the selection of a text field.
 */
public interface TextSelectionManager {
}
