package hype;

/**
 * A view of a content source.
 */
public final class SourceView {
    public final ContentSource source;

    public SourceView(ContentSource source) {
        this.source = source;
    }
}
