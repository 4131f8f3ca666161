package hype;

/**
 * A text's layout: what was laid out, and its paragraphs' layouts.
 */
public final class TextLayoutData {
    public final LayoutInput input;
    public final MultiParagraphLayout paragraphs;

    public TextLayoutData(LayoutInput input, MultiParagraphLayout paragraphs) {
        this.input = input;
        this.paragraphs = paragraphs;
    }
}
