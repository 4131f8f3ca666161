package hype;

import java.text.BreakIterator;

/**
 * Word boundaries of a text, as a BreakIterator finds them; -1 past either end.
 */
public final class TextBoundaryIterator {
    private final BreakIterator iterator;
    private final int length;

    public TextBoundaryIterator(CharSequence text) {
        iterator = BreakIterator.getWordInstance();
        iterator.setText(text.toString());
        length = text.length();
    }

    /** The last boundary before {@code offset}, or -1. */
    public int preceding(int offset) {
        if (offset <= 0) {
            return -1;
        }
        int boundary = iterator.preceding(Math.min(offset, length));
        return boundary == BreakIterator.DONE ? -1 : boundary;
    }

    /** The first boundary after {@code offset}, or -1. */
    public int following(int offset) {
        if (offset >= length) {
            return -1;
        }
        int boundary = iterator.following(Math.max(offset, 0));
        return boundary == BreakIterator.DONE ? -1 : boundary;
    }
}
