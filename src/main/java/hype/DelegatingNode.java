package hype;

/**
 * A node that hands its work to delegates, the first of which is
 * {@link #dfeUTqVevkjBVGfBR1Zx04XgfhVPW}.
 */
public class DelegatingNode extends ModifierNode {
    public ModifierNode dfeUTqVevkjBVGfBR1Zx04XgfhVPW;
}
