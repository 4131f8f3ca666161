package hype;

/**
 * A child node attached through its link.
 */
public final class LinkedChild {
    public final ChildNode node;
    public final ChildLink link;

    public LinkedChild(ChildNode node, ChildLink link) {
        this.node = node;
        this.link = link;
    }
}
