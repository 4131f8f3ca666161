package hype;

/**
 * What a text field shows of its selection: nothing, a cursor, or a selected range.
 */
public enum HitTestMode {
    None,
    Cursor,
    Selection
}
