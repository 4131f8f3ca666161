package hype;

/**
 * Marks a list computed from its owner's items.
 */
public interface ListMarker {
}
