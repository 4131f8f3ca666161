package hype;

/**
 * The value that a step with no result of its own gives (the unit value).
 */
public final class Result {
    public static final UnitValue VALUE = UnitValue.INSTANCE;

    private Result() {
    }
}
