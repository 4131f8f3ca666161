package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * The scope of a restart group: {@link #block} composes the group again. The composer notes the
 * group's place in its table and the nodes that the group emitted last.
 */
public final class RestartScope {
    public Function2 block;
    public int group;
    public int firstNode;
    /** The composer's context key outside the group. */
    public long outerKey;
    public List<Object> nodes = new ArrayList<>();
}
