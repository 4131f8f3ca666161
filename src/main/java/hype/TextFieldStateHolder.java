package hype;

/**
 * The state of a text field that its input node edits.
 */
public interface TextFieldStateHolder {
}
