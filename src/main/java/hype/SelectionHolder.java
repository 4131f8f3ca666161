package hype;

/**
 * Holds the current selection.
 */
public final class SelectionHolder {
    public SelectionValue current;
}
