package hype;

/**
 * The one value of work that gives nothing back.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
