package hype;

/**
 * One request of an HTTP service; dispatchCallback sends it.
 */
public final class HttpCall<T> {
    public final RetrofitClient client;
    public final String url;
    public final Class<T> bodyType;

    public HttpCall(RetrofitClient client, String url, Class<T> bodyType) {
        this.client = client;
        this.url = url;
        this.bodyType = bodyType;
    }

    /**
     * Sends the request in the background; the callback gets the body converted to the call's
     * type, or the failure, on the client's callback executor.
     */
    public void dispatchCallback(HttpCallback<T> callback) {
        client.callFactory.enqueue(url, (body, error) -> {
            Object result = null;
            Throwable failure = error;
            if (failure == null) {
                try {
                    result = client.convert(bodyType, body);
                } catch (RuntimeException e) {
                    failure = e;
                }
            }
            final Object converted = result;
            final Throwable failed = failure;
            client.callbackExecutor().execute(() -> {
                if (failed != null) {
                    callback.onFailure(failed);
                } else {
                    callback.onResponse(bodyType.cast(converted));
                }
            });
        });
    }
}
