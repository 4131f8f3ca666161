package hype;

/**
 * A label's colours, packed: its text and its surface; 16 leaves one unspecified.
 */
public final class ElementColors {
    public final long content;
    public final long container;

    public ElementColors(long content, long container) {
        this.content = content;
        this.container = container;
    }
}
