package hype;

/**
 * Content transitions.
 */
public final class Transitions {
    private Transitions() {
    }

    /** Fades in from nothing (mask: the default start alpha). */
    public static EnterEffect enter(TimedSpec spec, int mask) {
        return new EnterEffect(spec, 0f);
    }

    /** Fades out to nothing (mask: the default end alpha). */
    public static ExitEffect exit(TimedSpec spec, int mask) {
        return new ExitEffect(spec, 0f);
    }

    /** Grows from {@code initialScale} (mask: the default centre it grows from). */
    public static EnterEffect enterScaled(TimedSpec spec, float initialScale, int mask) {
        return new EnterEffect(null, 1f, spec, initialScale);
    }
}
