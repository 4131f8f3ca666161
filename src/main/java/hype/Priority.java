package hype;

/**
 * How soon an event goes out to its backend.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
