package hype;

/**
 * How content comes in (or, for an exit, goes out): a fade and a scale, each with its animation
 * (null for none), and the scale that the content starts from (or ends at).
 */
public final class EnterEffect {
    public final TimedSpec fade;
    public final TimedSpec scale;
    public final float initialScale;

    public EnterEffect(TimedSpec fade, TimedSpec scale, float initialScale) {
        this.fade = fade;
        this.scale = scale;
        this.initialScale = initialScale;
    }

    /** Both effects at once; where both have a part, this one's is kept. */
    public EnterEffect plus(EnterEffect other) {
        return scale != null
                ? new EnterEffect(fade != null ? fade : other.fade, scale, initialScale)
                : new EnterEffect(fade != null ? fade : other.fade, other.scale, other.initialScale);
    }
}
