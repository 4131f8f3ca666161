package hype;

/**
 * A node that sets focus properties: whether it can take focus, whether that is by touch, and
 * what it gives the properties.
 */
public abstract class FocusPropertiesNode extends ModifierNode {
    public abstract boolean canFocus();

    public abstract boolean canFocusByTouch();

    public abstract void applyFocusProperties(FocusProperties properties);
}
