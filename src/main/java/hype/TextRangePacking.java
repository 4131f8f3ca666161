package hype;

/**
 * Text ranges: the number of bits that a packed range's start is shifted by.
 */
public final class TextRangePacking {
    public static final int START_SHIFT = 32;

    private TextRangePacking() {
    }
}
