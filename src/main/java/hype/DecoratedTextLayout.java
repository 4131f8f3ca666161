package hype;

/**
 * A field's text layout ({@link #P40JNmHTff}) inside its decoration.
 */
public abstract class DecoratedTextLayout {
    public TextLayoutResult P40JNmHTff;

    /** A packed position of the decoration, in the inner text's coordinates. */
    public abstract long NnfJkg4ZIfyRrfYLV4nbV4dCrMFW(long position);
}
