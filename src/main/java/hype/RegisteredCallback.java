package hype;

/**
 * A callback that a registry holds.
 */
public interface RegisteredCallback {
}
