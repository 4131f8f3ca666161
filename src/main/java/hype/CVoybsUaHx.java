package hype;

/**
 * A route argument: its type and whether it may be null.
 */
public final class CVoybsUaHx {
    public final RouteArgumentType type;
    public final boolean nullable;

    public CVoybsUaHx(RouteArgumentType type, boolean nullable) {
        this.type = type;
        this.nullable = nullable;
    }
}
