package hype;

/**
 * How content leaves: it fades out to alpha, as its spec times it.
 */
public final class ExitEffect {
    public final TimedSpec spec;
    public final float alpha;

    public ExitEffect(TimedSpec spec, float alpha) {
        this.spec = spec;
        this.alpha = alpha;
    }
}
