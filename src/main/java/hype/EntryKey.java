package hype;

/**
 * The key that an entry is registered under.
 */
public interface EntryKey {
}
