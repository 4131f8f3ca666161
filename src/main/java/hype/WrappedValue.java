package hype;

/**
 * A value that a ValueWrapper holds.
 */
public interface WrappedValue {
}
