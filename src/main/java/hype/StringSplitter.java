package hype;

public final class StringSplitter {

    private StringSplitter() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * The part of {@code text} after the first {@code delimiter}, or the whole text without one.
     */
    public static String getPart(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(index + delimiter.length());
    }

    /** The text without leading and trailing whitespace; null gives "". */
    public static CharSequence normalize(CharSequence text) {
        if (text == null) {
            return "";
        }
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return normalize(text).length() == 0;
    }

    /** The index of the first occurrence of part in text, or -1; the mask of defaults is not read. */
    public static int indexOf(String text, String part, int mask) {
        return text.indexOf(part);
    }

    /** The part of {@code text} after the first {@code delimiter}, or {@code missing} without one. */
    public static String split(String text, String delimiter, String missing) {
        int index = text.indexOf(delimiter);
        return index < 0 ? missing : text.substring(index + delimiter.length());
    }

    /** The index of part in text from start, or -1; the mask of defaults is not read. */
    public static int indexOf(String text, String part, int start, int mask) {
        return text.indexOf(part, start);
    }

    /** The index of the character in text from start, or -1; the mask of defaults is not read. */
    public static int indexOf(String text, char character, int start, int mask) {
        return text.indexOf(character, start);
    }
}
