package hype;

/**
 * The value of a paragraph's int part that is not specified.
 */
public final class ParagraphDefaults {
    public static final int UNSET = Integer.MIN_VALUE;

    private ParagraphDefaults() {
    }
}
