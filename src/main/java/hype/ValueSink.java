package hype;

/**
 * Takes values as they come.
 */
public interface ValueSink {
    void dispatch(Object value);
}
