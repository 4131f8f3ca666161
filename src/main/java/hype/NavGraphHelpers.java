package hype;

/**
 * Graph helpers.
 */
public final class NavGraphHelpers {
    private NavGraphHelpers() {
    }

    /** The destination that the graph starts at, through the graphs it starts in; null if none. */
    public static RouteDestination findStartDestination(NavGraph graph) {
        RouteDestination start = graph;
        while (start instanceof NavGraph) {
            NavGraph nested = (NavGraph) start;
            start = null;
            for (RouteDestination node : nested.nodes) {
                if (node.route.equals(nested.startRoute)) {
                    start = node;
                }
            }
        }
        return start;
    }
}
