package hype;

/**
 * A paragraph, laid out.
 */
public final class ParagraphHolder {
    public final ParagraphLayout layout;

    public ParagraphHolder(ParagraphLayout layout) {
        this.layout = layout;
    }
}
