package hype;

/**
 * Pairs the way new content comes in with the way the old goes out.
 */
public final class TransitionPairs {

    private TransitionPairs() {
    }

    public static Pair2 combine(EnterEffect enter, EnterEffect exit) {
        return new Pair2(enter, exit);
    }
}
