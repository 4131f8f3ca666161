package hype;

/**
 * Receives an HTTP call's converted body, or its failure.
 */
public interface HttpCallback<T> {
    void onResponse(T body);

    void onFailure(Throwable error);
}
