package hype;

/**
 * A node of a composition's tree that changes are applied to.
 */
public interface NodeElement {
}
