package hype;

import java.util.List;

/**
 * A navigation graph: a destination that holds others, and the route of the one it starts at.
 */
public final class NavGraph extends RouteDestination {
    /** The companion's marker; callers read it and leave it. */
    public static final int COMPANION_MARKER = 0;

    public final List<RouteDestination> nodes;
    public final String startRoute;

    public NavGraph(String route, String startRoute, List<RouteDestination> nodes) {
        super(route, null, null);
        this.startRoute = startRoute;
        this.nodes = nodes;
        for (RouteDestination node : nodes) {
            node.parent = this;
        }
    }
}
