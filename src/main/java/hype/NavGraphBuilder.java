package hype;

import java.util.ArrayList;

/**
 * Builds a navigation graph: the destinations added to it, and the route it starts at.
 */
public final class NavGraphBuilder {
    public final String route;
    public final String startRoute;
    public final ArrayList<RouteDestination> destinations = new ArrayList<>();

    public NavGraphBuilder(String route, String startRoute) {
        this.route = route;
        this.startRoute = startRoute;
    }

    public NavGraph build() {
        return new NavGraph(route, startRoute, destinations);
    }
}
