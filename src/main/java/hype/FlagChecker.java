package hype;

/**
 * Checks flags.
 */
public final class FlagChecker {
    private FlagChecker() {
    }

    /** True when every bit of {@code mask} is set in {@code flags}. */
    public static boolean check(long flags, long mask) {
        return (flags & mask) == mask;
    }
}
