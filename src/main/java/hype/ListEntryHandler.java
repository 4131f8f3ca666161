package hype;

/**
 * What a list does with the entry that is chosen.
 */
public interface ListEntryHandler {
    void onEntry(Object entry);
}
