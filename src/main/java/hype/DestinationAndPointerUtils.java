package hype;

import java.util.List;

/**
 * Adds composable destinations to a graph, and reads pointer changes.
 */
public final class DestinationAndPointerUtils {
    private DestinationAndPointerUtils() {
    }

    /**
     * Adds a destination with its named arguments (null: none); mask tells the arguments left at
     * their defaults, and the content is always given.
     */
    public static void composableWithArguments(NavGraphBuilder builder, String route, List arguments, Function4 content, int mask) {
        builder.destinations.add(new RouteDestination(route, (mask & 2) != 0 ? null : arguments, content));
    }

    /** How far the pointer moved (a packed offset); zero once consumed, unless that is ignored. */
    public static long positionChange(PointerInputChange change, boolean ignoreConsumed) {
        if (change.consumed && !ignoreConsumed) {
            return PackedOffsets.pack(0.0f, 0.0f);
        }
        return PackedOffsets.pack(PackedOffsets.x(change.position) - PackedOffsets.x(change.previousPosition),
                PackedOffsets.y(change.position) - PackedOffsets.y(change.previousPosition));
    }
}
