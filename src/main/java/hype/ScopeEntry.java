package hype;

/**
 * A recompose scope kept in a group's slots, with the handler of its invalidations.
 */
public final class ScopeEntry {
    public ScopeHandler block;
}
