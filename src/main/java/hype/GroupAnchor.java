package hype;

/**
 * Points at a group's record in a {@link GroupTable}; the address follows the record when it
 * moves and is -1 once the group is removed.
 */
public final class GroupAnchor {
    public int address;

    public GroupAnchor(int address) {
        this.address = address;
    }
}
