package hype;

/**
 * The options of a text field's keyboard.
 */
public interface Modifiers {
}
