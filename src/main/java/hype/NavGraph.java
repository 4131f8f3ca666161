package hype;

import java.util.List;

/**
 * A navigation graph: a destination that holds others, and the route of the one it starts at.
 */
public final class NavGraph extends WbxiFylmr30 {
    /** The companion's marker; callers read it and leave it. */
    public static final int ZIGRuNn7r1p4Jpqseh = 0;

    public final List<WbxiFylmr30> nodes;
    public final String startRoute;

    public NavGraph(String route, String startRoute, List<WbxiFylmr30> nodes) {
        super(route, null, null);
        this.startRoute = startRoute;
        this.nodes = nodes;
        for (WbxiFylmr30 node : nodes) {
            node.s9kttDnVyAGkNmhcTo2GUDEJSIP = this;
        }
    }
}
