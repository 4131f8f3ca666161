package hype;

/**
 * A value that is published by compare and set.
 */
public interface StateCell {
    boolean updateState(Object expected, Object newValue);
}
