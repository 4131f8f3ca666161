package hype;

/**
 * A child to attach, and the node that it belongs to.
 */
public class ChildEntry {
    public Object child;
    public ChildNode childNode;
}
