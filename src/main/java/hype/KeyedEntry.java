package hype;

/**
 * An entry registered under a key.
 */
public interface KeyedEntry {
}
