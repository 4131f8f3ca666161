package hype;

/**
 * A text field's state: its text ({@link #textDelegate}) and its layout, once laid out.
 */
public abstract class TextFieldState {
    public TextDelegate textDelegate;

    public abstract DecoratedTextLayout getLayoutResult();
}
