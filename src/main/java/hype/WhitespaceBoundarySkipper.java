package hype;

/**
 * Finds where words end in a text, skipping whitespace; -1 when there is none.
 */
public interface WhitespaceBoundarySkipper {
    int nextWordEnd(int offset);

    int previousWordEnd(int offset);
}
