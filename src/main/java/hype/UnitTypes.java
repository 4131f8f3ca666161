package hype;

/**
 * Compares the type bits of packed units.
 */
public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean isSame(long type, long other) {
        return type == other;
    }
}
