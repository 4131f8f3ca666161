package hype;

/**
 * A value that a step casts to before it fails.
 */
public interface CastTarget {
}
