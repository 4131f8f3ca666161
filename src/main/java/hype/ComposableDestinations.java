package hype;

/**
 * Adds composable destinations to a graph.
 */
public final class ComposableDestinations {
    private ComposableDestinations() {
    }

    /** Adds a destination without arguments. */
    public static void composable(NavGraphBuilder builder, String route, Function4 content) {
        builder.destinations.add(new RouteDestination(route, null, content));
    }
}
