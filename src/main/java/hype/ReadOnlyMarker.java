package hype;

/**
 * Marks an iterator that removes nothing.
 */
public interface ReadOnlyMarker {
}
