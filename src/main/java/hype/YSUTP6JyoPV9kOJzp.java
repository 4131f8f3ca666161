package hype;

/**
 * Holds the latest value that a side effect gave it.
 */
public final class YSUTP6JyoPV9kOJzp {
    public EffectValue rmzhkmiloPA;
}
