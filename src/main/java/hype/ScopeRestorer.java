package hype;

/**
 * Handles the scopes of movable content that was taken out of its composition: they belong to
 * the parent context and the content's data until the content is put back.
 */
public final class ScopeRestorer implements ScopeHandler {
    public final ParentContext parent;
    public final ContentData data;
    public final int kind;

    public ScopeRestorer(ParentContext parent, ContentData data, int kind) {
        this.parent = parent;
        this.data = data;
        this.kind = kind;
    }
}
