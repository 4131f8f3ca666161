package hype;

/**
 * How content enters or leaves: it fades, or it scales to a size, animated by a spec.
 */
public final class AnimationUtils {
    public static final ComposeHolder DEFAULT_SPEC = new ComposeHolder(1f, 1500f, null);

    public final String kind;
    public final Object spec;
    public final float target;

    public AnimationUtils(String kind, Object spec, float target) {
        this.kind = kind;
        this.spec = spec;
        this.target = target;
    }

    /** Fading in by the spec; the mask's bit 0 takes the default spec. */
    public static AnimationUtils createSpring(Object spec, int mask) {
        return new AnimationUtils("fade", (mask & 1) != 0 ? DEFAULT_SPEC : spec, 1f);
    }

    /** Scaling to a size by the spec; the mask's bit 0 takes the default spec. */
    public static AnimationUtils createTween(Object spec, float scale, int mask) {
        return new AnimationUtils("scale", (mask & 1) != 0 ? DEFAULT_SPEC : spec, scale);
    }
}
