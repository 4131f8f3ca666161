package hype;

/**
 * A list element that only holds a place.
 */
public interface PlaceholderElement extends ListElement {
}
