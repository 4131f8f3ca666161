package hype;

/**
 * Sets up a node's semantics.
 */
public final class SemanticsUtils {
    private SemanticsUtils() {
    }

    /** Gives the node its role. */
    public static void configure(SemanticsTarget target, int role) {
        target.role = role;
    }
}
