package hype;

/**
 * A JSON value that may be null.
 */
public interface NullableValue {
}
