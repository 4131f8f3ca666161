package hype;

/**
 * Receives a result.
 */
public interface ResultCallback {
    void onResult(Object value);
}
