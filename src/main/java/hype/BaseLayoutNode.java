package hype;

/**
 * A layout node with its owner and the key of its container.
 */
public abstract class BaseLayoutNode {
    public final NodeOwner owner;
    public final ContainerKey containerKey;

    protected BaseLayoutNode(NodeOwner owner, ContainerKey containerKey) {
        this.owner = owner;
        this.containerKey = containerKey;
    }
}
