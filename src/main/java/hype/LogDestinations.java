package hype;

/**
 * Where logged events go.
 */
public enum LogDestinations {
    standard
}
