package hype;

/**
 * Marks an iterator of a read-only collection.
 */
public interface CollectionMarker {
}
