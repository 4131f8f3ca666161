package hype;

/**
 * The key that a tracked node is kept under.
 */
public final class NodeKey {
}
