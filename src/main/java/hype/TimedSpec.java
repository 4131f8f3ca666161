package hype;

/**
 * An animation that runs for a time after a delay, its progress shaped by an easing (null: the
 * default easing).
 */
public final class TimedSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Object easing;

    public TimedSpec(int durationMillis, int delayMillis, Object easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
