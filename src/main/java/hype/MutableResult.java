package hype;

/**
 * A result that can be set ({@link StateHolder} is one).
 */
public interface MutableResult {
    void setValue(Object value);
}
