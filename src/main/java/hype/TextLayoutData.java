package hype;

import android.text.Layout;

/**
 * A laid-out text: drawn with its own paint from one Android layout, or laid out by paragraphs
 * (what was laid out, and its paragraphs' layouts).
 */
public final class TextLayoutData {
    public final Layout layout;
    public final LayoutInput input;
    public final MultiParagraphLayout paragraphs;

    public TextLayoutData(Layout layout) {
        this(layout, null, null);
    }

    public TextLayoutData(LayoutInput input, MultiParagraphLayout paragraphs) {
        this(null, input, paragraphs);
    }

    private TextLayoutData(Layout layout, LayoutInput input, MultiParagraphLayout paragraphs) {
        this.layout = layout;
        this.input = input;
        this.paragraphs = paragraphs;
    }
}
