package hype;

/**
 * What a binding is bound to.
 */
public interface BoundTarget {
}
