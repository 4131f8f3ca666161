package hype;

/**
 * Receives a result.
 */
public interface ResultCallback {
    void onResult(Object value);

    /** As onResult: the work is complete with {@code value}. */
    default void complete(Object value) {
        onResult(value);
    }
}
