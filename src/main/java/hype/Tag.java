package hype;

/**
 * A tag of a node; its saver checks only its type.
 */
public final class Tag {
}
