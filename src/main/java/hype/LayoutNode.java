package hype;

/**
 * A layout node, with its modifier chain.
 */
public class LayoutNode {
    public final ModifierNodeChain modifierChain = new ModifierNodeChain();
}
