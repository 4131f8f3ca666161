package hype;

/**
 * The types of route arguments: whole numbers and text.
 */
public final class RouteArgumentTypes {
    public static final RouteArgumentType CQNIiBaxvrETfKNeeG2U = new RouteArgumentType(true);
    public static final RouteArgumentType m2aAMGME69m5PNW03z3A64Q522a = new RouteArgumentType(false);

    private RouteArgumentTypes() {
    }
}
