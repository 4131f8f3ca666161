package hype;

/**
 * A layout node's modifier chain: its last node ({@link #tail}), whose
 * aggregate kinds are the whole chain's, and its head.
 */
public final class ModifierNodeChain {
    public ModifierNode tail;
    public ModifierNode head;
}
