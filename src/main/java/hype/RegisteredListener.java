package hype;

/**
 * A listener that a registry holds.
 */
public interface RegisteredListener {
}
