package hype;

/**
 * Receives a result.
 */
public interface ResultListener {
    void onResult(Object value);
}
