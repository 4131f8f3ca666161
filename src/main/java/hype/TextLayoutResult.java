package hype;

/**
 * A laid out text: its paragraphs ({@link #paragraphs}) and the horizontal ends of
 * each line.
 */
public abstract class TextLayoutResult {
    public ParagraphLines paragraphs;

    /** The line's left end. */
    public abstract float getLineLeft(int line);

    /** The line's right end. */
    public abstract float getLineRight(int line);
}
