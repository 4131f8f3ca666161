package hype;

/**
 * Starts an upload: what provides its transport context.
 */
public final class Initializer {
    public Object provider;
}
