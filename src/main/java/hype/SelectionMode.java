package hype;

/**
 * How a text selection grows.
 */
public enum SelectionMode {
    DEFAULT,
    WORD,
    PARAGRAPH
}
