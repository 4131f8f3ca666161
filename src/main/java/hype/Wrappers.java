package hype;

/**
 * Two-slot wrappers of a flag: in the first slot or in the second, the other left empty.
 */
public final class Wrappers {

    private Wrappers() {
    }

    public static Pair2 wrapFirst(boolean value) {
        return new Pair2(value, null);
    }

    public static Pair2 wrapSecond(boolean value) {
        return new Pair2(null, value);
    }
}
