package hype;

/**
 * A node that hands its work to delegates, the first of which is
 * {@link #firstDelegate}.
 */
public class DelegatingNode extends ModifierNode {
    public ModifierNode firstDelegate;
}
