package hype;

/**
 * Finds a back stack entry: by destination id, by index, the live one or the saved one.
 */
public interface EntryLookup {
    Object findEntry(Integer id);

    Object findEntryAt(Integer index);

    Object getEntry(Integer id);

    Object getSavedEntry(Integer id);
}
