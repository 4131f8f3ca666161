package hype;

/**
 * A node of a vector image: a path or a group of nodes.
 */
public abstract class VectorNode {
}
