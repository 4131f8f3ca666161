package hype;

/**
 * A snapshot applied.
 */
public enum ResolveState implements ResolveResult {
    RESOLVED
}
