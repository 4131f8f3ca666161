package hype;

/**
 * A laid out text: its paragraphs ({@link #CQNIiBaxvrETfKNeeG2U}) and the horizontal ends of
 * each line.
 */
public abstract class TextLayoutResult {
    public ParagraphLines CQNIiBaxvrETfKNeeG2U;

    /** The line's left end. */
    public abstract float XLWv8R0J2RSx5FuO5KqNI(int line);

    /** The line's right end. */
    public abstract float m2aAMGME69m5PNW03z3A64Q522a(int line);
}
