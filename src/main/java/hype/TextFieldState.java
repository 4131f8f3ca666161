package hype;

/**
 * A text field's state: its text ({@link #P40JNmHTff}) and its layout, once laid out.
 */
public abstract class TextFieldState {
    public TextDelegate P40JNmHTff;

    public abstract DecoratedTextLayout NnfJkg4ZIfyRrfYLV4nbV4dCrMFW();
}
