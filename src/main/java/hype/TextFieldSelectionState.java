package hype;

/**
 * The selection of a text field: where a handle is dragged, the text shown, which handle is
 * dragged ({@link #draggingHandle}), the field's value and layout state, and how offsets
 * of the shown text map to the field's text ({@link #offsetMapping}).
 */
public abstract class TextFieldSelectionState {
    public ReadableState draggingHandle;
    public TextFieldState textFieldState;
    public TextOffsetMapping offsetMapping;

    /** Where the dragged handle is now, or null. */
    public abstract OffsetValue getCurrentDragPosition();

    /** The text shown, or null. */
    public abstract StyledText getTransformedText();

    /** The field's value. */
    public abstract TextSelectionValue getValue();
}
