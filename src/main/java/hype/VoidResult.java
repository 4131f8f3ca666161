package hype;

/**
 * The result of work that gives back nothing.
 */
public enum VoidResult {
    INSTANCE
}
