package hype;

/**
 * The handles of a text selection.
 */
public enum zR65gp4bjbEw5YHl {
    Cursor, SelectionStart, SelectionEnd
}
