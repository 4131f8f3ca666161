package hype;

/**
 * Positions in text.
 */
public final class CharSequenceUtils {
    private CharSequenceUtils() {
    }

    /** The index of the last character, -1 for empty text. */
    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }
}
