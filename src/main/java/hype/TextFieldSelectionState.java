package hype;

/**
 * The selection of a text field: where a handle is dragged, the text shown, which handle is
 * dragged ({@link #pwqVjSN2ToYPLN2qMN6VFB}), the field's value and layout state, and how offsets
 * of the shown text map to the field's text ({@link #CQNIiBaxvrETfKNeeG2U}).
 */
public abstract class TextFieldSelectionState {
    public ReadableState pwqVjSN2ToYPLN2qMN6VFB;
    public TextFieldState NnfJkg4ZIfyRrfYLV4nbV4dCrMFW;
    public TextOffsetMapping CQNIiBaxvrETfKNeeG2U;

    /** Where the dragged handle is now, or null. */
    public abstract OffsetValue s120RROFffVaVqT3uvYuDI5Sj();

    /** The text shown, or null. */
    public abstract StyledText wo37xG0m9eU0uaM37RaF();

    /** The field's value. */
    public abstract TextSelectionValue p0pqLnUklTZXzamtDsNZEwhaJcXOX();
}
