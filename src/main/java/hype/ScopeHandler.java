package hype;

/**
 * What a recompose scope hands its invalidations to.
 */
public interface ScopeHandler {
}
