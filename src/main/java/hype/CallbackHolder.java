package hype;

/**
 * Holds a listener and the key it is registered under.
 */
public final class CallbackHolder {
    public ResultCallback callback;
    public final ListenerKey listenerKey;

    public CallbackHolder(ResultCallback callback) {
        this.callback = callback;
        this.listenerKey = new ListenerKey(callback, "LocationCallback");
    }
}
