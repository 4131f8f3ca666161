package hype;

/**
 * A value that may change, read through getValue.
 */
public interface MutableValue {
    Object getValue();
}
