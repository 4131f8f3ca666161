package hype;

/**
 * Movable content where it stands: its key and the anchor of its group.
 */
public final class ContentData {
    public final Object key;
    public final GroupAnchor source;

    public ContentData(Object key, GroupAnchor source) {
        this.key = key;
        this.source = source;
    }
}
