package hype;

/**
 * The state of a text field that its input node edits.
 */
public interface TextFieldStateHolder {
    /** What the field shows of its selection. */
    HitTestMode getMode();

    /** What handles the field's input, or null. */
    Handler getHandler();

    /** Handles a text field's input while active. */
    interface Handler {
        boolean isActive();
    }
}
