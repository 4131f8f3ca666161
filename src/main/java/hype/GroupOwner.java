package hype;

/**
 * An owner of node groups, under its parent (none for the root).
 */
public class GroupOwner {
    public GroupOwner parent;
    public NodeGroup group;

    public GroupOwner getRoot() {
        GroupOwner owner = this;
        while (owner.parent != null) {
            owner = owner.parent;
        }
        return owner;
    }
}
