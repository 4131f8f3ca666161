package hype;

/**
 * Linear blends, a fraction of the way from start to stop.
 */
public final class Interpolation {
    private Interpolation() {
    }

    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** Rounded to the nearest int, e.g. 400 to 700 at 0.5 gives 550. */
    public static int lerpInt(float fraction, int start, int stop) {
        return start + Math.round((stop - start) * fraction);
    }
}
