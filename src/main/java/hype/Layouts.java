package hype;

/**
 * Helpers of text layouts.
 */
public final class Layouts {
    private Layouts() {
    }

    /** Whether the packed selection (start in the upper, end in the lower 32 bits) runs backwards. */
    public static boolean isReversed(long selection) {
        return (int) (selection >> 32) > (int) selection;
    }
}
