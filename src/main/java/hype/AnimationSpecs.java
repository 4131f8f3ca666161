package hype;

/**
 * Animation specs.
 */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** An animation of durationMillis with no delay and the default easing (mask: the defaults). */
    public static TimedSpec tween(int durationMillis, int mask, Object marker) {
        return new TimedSpec(durationMillis, 0, null);
    }
}
