package hype;

/**
 * A font read from its file.
 */
public final class ParsedFont {
    /** The font's bytes. */
    public final byte[] bytes;

    public ParsedFont() {
        this(new byte[0]);
    }

    public ParsedFont(byte[] bytes) {
        this.bytes = bytes;
    }
}
