package hype;

/**
 * Scans a text for emoji.
 */
public interface GlyphProcessor {
    /** Scans text from start to end for at most count emoji, handing each one to the callback; gives the callback's result. */
    Object process(CharSequence text, int start, int end, int count, boolean replaceAll, SpanEndFinder callback);
}
