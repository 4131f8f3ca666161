package hype;

/**
 * The appearance could not be set up.
 */
public final class AppInitException extends RuntimeException {
}
