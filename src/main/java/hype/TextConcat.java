/*
 * Joins the string forms of its arguments, in order, into one string.
 */
package hype;

/**
 * Joins parts into a string.
 */
public final class TextConcat {

    private TextConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            // A null part appends "null"; no parts give an empty string.
            text.append(part);
        }
        return text.toString();
    }
}
