package hype;

/**
 * A node that can be deactivated; no change may be applied to it then.
 */
public class DeactivatableNode implements NodeElement {
    public boolean deactivated;
}
