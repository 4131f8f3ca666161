package hype;

/**
 * A piece of a layout node's chain of modifiers; {@link HeadMarker} marks the chain's head.
 */
public abstract class Node {
}
