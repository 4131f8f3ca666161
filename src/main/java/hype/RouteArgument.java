package hype;

/**
 * A route argument: its type and whether it may be null.
 */
public final class RouteArgument {
    public final RouteArgumentType type;
    public final boolean nullable;

    public RouteArgument(RouteArgumentType type, boolean nullable) {
        this.type = type;
        this.nullable = nullable;
    }
}
