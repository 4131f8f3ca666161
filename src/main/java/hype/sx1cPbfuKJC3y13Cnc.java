package hype;

/**
 * The types of route arguments: whole numbers and text.
 */
public final class sx1cPbfuKJC3y13Cnc {
    public static final RouteArgumentType CQNIiBaxvrETfKNeeG2U = new RouteArgumentType(true);
    public static final RouteArgumentType m2aAMGME69m5PNW03z3A64Q522a = new RouteArgumentType(false);

    private sx1cPbfuKJC3y13Cnc() {
    }
}
