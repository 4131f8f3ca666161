package hype;

/**
 * Told, on the main thread, that a theme export has finished.
 */
public interface FinishCallback extends Callback {
}
