package hype;

/**
 * Told of an error.
 */
public interface ErrorListener {
    void onError(Throwable error);
}
