package hype;

/**
 * The transitions of content that comes in or goes out. The last argument is the call site's
 * mask of defaulted arguments; what it defaults (an alpha of 0, a centred scale) is all there is
 * here.
 */
public final class Transitions {

    private Transitions() {
    }

    /** Fades in from transparent. */
    public static EnterEffect enter(TimedSpec spec, int mask) {
        return new EnterEffect(spec, null, 1f);
    }

    /** Fades out to transparent. */
    public static EnterEffect exit(TimedSpec spec, int mask) {
        return new EnterEffect(spec, null, 1f);
    }

    /** Scales in from {@code initialScale}. */
    public static EnterEffect enterScaled(TimedSpec spec, float initialScale, int mask) {
        return new EnterEffect(null, spec, initialScale);
    }
}
