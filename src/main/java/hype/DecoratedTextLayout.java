package hype;

/**
 * A field's text layout ({@link #layoutResult}) inside its decoration.
 */
public abstract class DecoratedTextLayout {
    public TextLayoutResult layoutResult;

    /** A packed position of the decoration, in the inner text's coordinates. */
    public abstract long translateDecorationToInnerCoordinates(long position);
}
