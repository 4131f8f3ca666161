package hype;

import android.text.style.ReplacementSpan;

/**
 * The span that an emoji is drawn by.
 */
public abstract class GlyphSpan extends ReplacementSpan {
}
