package hype;

/**
 * Hears how a request goes.
 */
public interface RequestListener {
}
