package hype;

/**
 * A restored item of a list, as it was saved.
 */
public final class IndexedItem {
    public final Object value;

    public IndexedItem(Object value) {
        this.value = value;
    }
}
