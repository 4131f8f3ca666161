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
}
