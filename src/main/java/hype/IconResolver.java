package hype;

/**
 * Resolves what a key names, again, when a call for it was cancelled or refused.
 */
public interface IconResolver {
    /** The flags of a resolving call. */
    int defaultFlags = 0;

    Object resolveIcon(Object key);
}
