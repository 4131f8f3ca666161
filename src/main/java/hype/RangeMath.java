package hype;

/**
 * Arithmetic of stepped ranges.
 */
public final class RangeMath {

    private RangeMath() {
    }

    /**
     * The last value that start, start + step, ... reaches without passing end; end itself when
     * end is not above start.
     */
    public static int alignedEnd(int start, int end, int step) {
        return start >= end ? end : end - Math.floorMod(end - start, step);
    }
}
