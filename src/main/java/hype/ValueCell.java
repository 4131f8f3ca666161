package hype;

/**
 * A value that can be set.
 */
public interface ValueCell {
    void setValue(Object value);
}
