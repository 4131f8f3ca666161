package hype;

/**
 * A value that a filter accepts whatever it holds.
 */
public final class AcceptedValue {
}
