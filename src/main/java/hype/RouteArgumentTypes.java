package hype;

/**
 * The types of route arguments: whole numbers and text.
 */
public final class RouteArgumentTypes {
    public static final RouteArgumentType INT_TYPE = new RouteArgumentType(true);
    public static final RouteArgumentType STRING_TYPE = new RouteArgumentType(false);

    private RouteArgumentTypes() {
    }
}
