package hype;

/**
 * Where children are attached: its group, or else its owner's root group.
 */
public class NodeHost {
    public NodeGroup attachedGroup;
    public GroupOwner fallbackOwner;
}
