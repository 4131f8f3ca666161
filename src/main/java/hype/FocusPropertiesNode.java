package hype;

/**
 * A node that sets focus properties: whether it can take focus, whether that is by touch, and
 * what it gives the properties.
 */
public abstract class FocusPropertiesNode extends ModifierNode {
    public abstract boolean pwqVjSN2ToYPLN2qMN6VFB();

    public abstract boolean Hail1ppxunhdiTXRQ6();

    public abstract void vpkCRAcadhDl004NsiGE2ML(FocusProperties properties);
}
