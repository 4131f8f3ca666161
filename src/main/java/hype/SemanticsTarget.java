package hype;

/**
 * What a node tells accessibility services about itself: its role (0, a button), or null.
 */
public final class SemanticsTarget {
    public Integer role;
}
