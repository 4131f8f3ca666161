package hype;

/**
 * Constants of the flags.
 */
public final class FlagConstants {
    /** The value that marks a flag as left at its default. */
    public static final int DEFAULT_VALUE = 0;

    private FlagConstants() {
    }
}
