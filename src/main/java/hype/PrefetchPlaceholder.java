package hype;

/**
 * Marks an item that is not prefetched yet.
 */
public final class PrefetchPlaceholder {
}
