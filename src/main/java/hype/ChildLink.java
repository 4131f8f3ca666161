package hype;

/**
 * Links a child node to its target (none yet).
 */
public final class ChildLink {
    public final Object target;
    public final ChildNode node;

    public ChildLink(Object target, ChildNode node) {
        this.target = target;
        this.node = node;
    }
}
