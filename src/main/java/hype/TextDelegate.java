package hype;

/**
 * The text that a field lays out.
 */
public final class TextDelegate {
    public final StyledText text;

    public TextDelegate(StyledText text) {
        this.text = text;
    }
}
