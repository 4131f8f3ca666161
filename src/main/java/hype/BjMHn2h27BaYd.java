package hype;

/**
 * A text field's state: its text ({@link #P40JNmHTff}) and its layout, once laid out.
 */
public abstract class BjMHn2h27BaYd {
    public TextDelegate P40JNmHTff;

    public abstract EUtpgyemkUB0pDQ7oYOHk NnfJkg4ZIfyRrfYLV4nbV4dCrMFW();
}
