package hype;

/**
 * A table of named entries, read by position.
 */
public final class IndexedTable {
    public final java.util.List<String> names;
    public final java.util.List<Entry> entries;

    public IndexedTable(java.util.List<String> names, java.util.List<Entry> entries) {
        this.names = names;
        this.entries = entries;
    }

    public String nameAt(int index) {
        return names.get(index);
    }

    public Entry entryAt(int index) {
        return entries.get(index);
    }

    /** An entry that describes itself. */
    public interface Entry {
        String describe();
    }
}
