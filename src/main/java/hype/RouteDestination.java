package hype;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/**
 * A destination of a navigation graph: its route, whose "{name}" segments take the arguments
 * named in its list, the content that shows it (a composable of the scope and the back stack
 * entry), and the graph that it lies in.
 */
public class RouteDestination extends Destination {
    /** The companion's marker; callers read it and leave it. */
    public static final int rmzhkmiloPA = 0;

    public final String route;
    public final List<NamedRouteArgument> arguments;
    public final Function4 content;
    public final Id routeId;
    public RouteDestination parent;

    public RouteDestination(String route, List<NamedRouteArgument> arguments, Function4 content) {
        this.route = route;
        this.arguments = arguments != null ? arguments : Collections.emptyList();
        this.content = content;
        this.routeId = new Id(route.hashCode());
    }

    /**
     * The arguments that a route to this destination gives, or null when it doesn't lead here: each
     * segment matches its own, and a "{name}" segment takes the other's text as that argument.
     */
    public Bundle match(String target) {
        String[] pattern = route.split("/", -1);
        String[] segments = target.split("/", -1);
        if (pattern.length != segments.length) {
            return null;
        }
        Bundle values = new Bundle();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                String name = pattern[i].substring(1, pattern[i].length() - 1);
                for (NamedRouteArgument argument : arguments) {
                    if (argument.name.equals(name)) {
                        try {
                            argument.argument.type.put(values, name, segments[i]);
                        } catch (NumberFormatException notANumber) {
                            return null;
                        }
                    }
                }
            } else if (!pattern[i].equals(segments[i])) {
                return null;
            }
        }
        return values;
    }

    /** A destination's id, from its route. */
    public static final class Id {
        public final int value;

        public Id(int id) {
            this.value = id;
        }
    }
}
