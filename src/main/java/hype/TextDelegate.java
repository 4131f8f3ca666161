package hype;

/**
 * The text that a field lays out.
 */
public final class TextDelegate {
    public final G0UZNrBDs3rKXE P40JNmHTff;

    public TextDelegate(G0UZNrBDs3rKXE text) {
        this.P40JNmHTff = text;
    }
}
