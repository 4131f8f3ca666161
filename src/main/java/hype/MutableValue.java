package hype;

/**
 * A value that may change, read through getValue: a state ({@link ReadableState}) that may be set.
 */
public interface MutableValue extends ReadableState {
    Object getValue();

    /** Sets the value; a value that is only read refuses. */
    default void setValue(Object value) {
        throw new UnsupportedOperationException("read-only value");
    }
}
