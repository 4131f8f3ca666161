package hype;

/**
 * How content comes in: it fades in from alpha to fully seen, as its spec times it.
 */
public final class EnterEffect {
    public final TimedSpec spec;
    public final float alpha;

    public EnterEffect(TimedSpec spec, float alpha) {
        this.spec = spec;
        this.alpha = alpha;
    }
}
