package hype;

/**
 * Gives a value when asked.
 */
public interface Provider {
    Object get();
}
