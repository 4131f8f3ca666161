/*
 * Holds two strings set once at construction; equality stays identity-based.
 */
package hype;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(final String str, final String str2) {
        first = str;
        second = str2;
    }
}
