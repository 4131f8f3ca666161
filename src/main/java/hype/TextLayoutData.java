package hype;

import android.text.Layout;

/**
 * A laid-out text, drawn with its own paint.
 */
public final class TextLayoutData {
    public final Layout layout;

    public TextLayoutData(Layout layout) {
        this.layout = layout;
    }
}
