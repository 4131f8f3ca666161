package hype;

/**
 * How a writer's groups hang together: the table that holds each group's parent (word +2) and
 * next sibling (word +1), and the first group at the root, whose parent is -1.
 */
public final class GroupLinks {
    public final GroupTable parents;
    public int headIndex;

    public GroupLinks(GroupTable parents, int headIndex) {
        this.parents = parents;
        this.headIndex = headIndex;
    }
}
