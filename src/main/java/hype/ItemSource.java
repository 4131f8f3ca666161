package hype;

/**
 * Items to go through (IndexingIterator takes the first ten).
 */
public class ItemSource {
    public final Iterable items;

    public ItemSource(Iterable items) {
        this.items = items;
    }
}
