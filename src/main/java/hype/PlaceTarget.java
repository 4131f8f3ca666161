package hype;

/**
 * Where a measured item is placed.
 */
public interface PlaceTarget {
}
