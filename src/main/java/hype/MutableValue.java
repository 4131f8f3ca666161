package hype;

/**
 * A value that may change, read through getValue: a state ({@link Greqz7MbUIuU2MC}) that may be set.
 */
public interface MutableValue extends Greqz7MbUIuU2MC {
    Object getValue();

    /** Sets the value; a value that is only read refuses. */
    default void setValue(Object value) {
        throw new UnsupportedOperationException("read-only value");
    }
}
