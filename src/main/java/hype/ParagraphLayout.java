package hype;

import android.text.Layout;

/**
 * A paragraph's lines, laid out by Android's text layout.
 */
public final class ParagraphLayout {
    public final Layout layout;

    public ParagraphLayout(Layout layout) {
        this.layout = layout;
    }

    /** The height of the line, from its top to its bottom. */
    public float lineHeight(int line) {
        return layout.getLineBottom(line) - layout.getLineTop(line);
    }
}
