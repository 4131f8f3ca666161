package hype;

/**
 * A content transition: how the new content comes in while the old one leaves.
 */
public final class TransitionPairs {
    public final EnterEffect enter;
    public final ExitEffect exit;

    public TransitionPairs(EnterEffect enter, ExitEffect exit) {
        this.enter = enter;
        this.exit = exit;
    }

    public static TransitionPairs combine(EnterEffect enter, ExitEffect exit) {
        return new TransitionPairs(enter, exit);
    }
}
