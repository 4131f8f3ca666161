/*
 * Wraps a list so callers read its entries by index through Entries.
 */
package hype;

/**
 * Content made of indexed entries.
 */
public final class ContentModel {
    public final Entries entries;

    public ContentModel(java.util.List<Object> entries) {
        this.entries = new Entries(entries);
    }

    /** The entries, by index. */
    public static final class Entries {
        private final java.util.List<Object> items;

        Entries(java.util.List<Object> items) {
            this.items = items;
        }

        /**
         * Delegates to List.get, so an index out of range throws IndexOutOfBoundsException.
         */
        public Object entryAt(int index) {
            return items.get(index);
        }
    }
}
