package hype;

/**
 * Finds where words start in a text, skipping whitespace; -1 when there is none.
 */
public interface WhitespaceBoundaryFinder {
    int previousWordStart(int offset);

    int nextWordStart(int offset);
}
