package hype;

/**
 * Two-slot wrappers of a flag: in the first slot or in the second, the other left empty.
 */
public final class Wrappers {

    private Wrappers() {
    }

    public static Pair wrapFirst(boolean value) {
        return new Pair(value, null);
    }

    public static Pair wrapSecond(boolean value) {
        return new Pair(null, value);
    }
}
