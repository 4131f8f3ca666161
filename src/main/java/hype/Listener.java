package hype;

/**
 * A listener of a future, in a stack of them.
 */
public class Listener {
    /** Marks a stack that has been cleared. */
    public static final Listener NONE = new Listener();
}
