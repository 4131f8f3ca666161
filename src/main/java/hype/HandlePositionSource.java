package hype;

/**
 * Gives where a selection handle sits.
 */
public interface HandlePositionSource {
}
