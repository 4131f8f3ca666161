package hype;

/**
 * A listener of a future, in a stack of them.
 */
public final class ListenerNode {
}
