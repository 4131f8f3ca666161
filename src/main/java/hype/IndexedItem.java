package hype;

/**
 * A restored item of a list, as it was saved.
 */
public final class IndexedItem {
    public final Object value;

    public IndexedItem(Object value) {
        this.value = value;
    }

    /** As an item at its position in a list. */
    public int index;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
