package hype;

/**
 * An element of a measured list.
 */
public interface ListElement {
}
