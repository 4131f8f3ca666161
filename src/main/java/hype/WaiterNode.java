package hype;

/**
 * A thread waiting for a future, in a stack of them.
 */
public final class WaiterNode {
}
