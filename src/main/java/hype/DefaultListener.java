package hype;

/**
 * The listener that a session makes for itself when it has none.
 */
public final class DefaultListener extends Listener {
}
