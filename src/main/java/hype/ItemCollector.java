package hype;

/**
 * The layer of an animation that content is built on.
 */
public interface ItemCollector {
}
