package hype;

/**
 * Takes values as they come.
 */
public interface ValueSink {
    void dispatch(Object value);

    default void accept(Object value) {
        dispatch(value);
    }
}
