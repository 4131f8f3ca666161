package hype;

/**
 * How content comes in: it fades in from alpha to fully seen, and grows from initialScale to its
 * size, as their specs time them (null: no fade, no scale).
 */
public final class EnterEffect {
    public final TimedSpec spec;
    public final float alpha;
    public final TimedSpec scaleSpec;
    public final float initialScale;

    public EnterEffect(TimedSpec spec, float alpha) {
        this(spec, alpha, null, 1f);
    }

    public EnterEffect(TimedSpec spec, float alpha, TimedSpec scaleSpec, float initialScale) {
        this.spec = spec;
        this.alpha = alpha;
        this.scaleSpec = scaleSpec;
        this.initialScale = initialScale;
    }

    /** Both at once; where both have a part, this one's is kept. */
    public EnterEffect plus(EnterEffect other) {
        return new EnterEffect(spec != null ? spec : other.spec, spec != null ? alpha : other.alpha,
                scaleSpec != null ? scaleSpec : other.scaleSpec, scaleSpec != null ? initialScale : other.initialScale);
    }
}
