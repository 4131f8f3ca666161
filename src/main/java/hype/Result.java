package hype;

/**
 * What a callback that gives nothing back returns: the single "no value" result.
 */
public final class Result {
    public static final UnitValue SUCCESS = UnitValue.INSTANCE;
    public static final UnitValue VALUE = UnitValue.INSTANCE;

    private Result() {
    }
}
