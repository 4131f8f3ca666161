package hype;

/**
 * A layout node, with its modifier chain.
 */
public class LayoutNode {
    public final ModifierNodeChain LsWYGoxRrEApV9k = new ModifierNodeChain();
}
