package hype;

/**
 * An animation of a fixed duration, in milliseconds, after a delay, along an easing curve.
 */
public final class TimedSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    public TimedSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
