package hype;

/**
 * Owns entries ({@link OwnedEntry}).
 */
public interface EntryOwner {
}
