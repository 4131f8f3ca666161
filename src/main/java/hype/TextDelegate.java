package hype;

/**
 * The text that a field lays out.
 */
public final class TextDelegate {
    public final StyledText P40JNmHTff;

    public TextDelegate(StyledText text) {
        this.P40JNmHTff = text;
    }
}
