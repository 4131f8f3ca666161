package hype;

/**
 * One paragraph of a multi-paragraph layout: its layout, and where its characters, lines and top
 * lie in the whole.
 */
public final class ParagraphEntry {
    public final ParagraphHolder paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLine;
    public final int endLine;
    public final float top;

    public ParagraphEntry(ParagraphHolder paragraph, int startIndex, int endIndex, int startLine, int endLine, float top) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLine = startLine;
        this.endLine = endLine;
        this.top = top;
    }
}
