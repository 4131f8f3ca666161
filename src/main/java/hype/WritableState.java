package hype;

/**
 * A state that can be read and set.
 */
public interface WritableState extends MutableValue {
    @Override
    void setValue(Object value);
}
