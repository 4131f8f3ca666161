package hype;

import android.os.Handler;
import android.os.Looper;

/**
 * A call's owner: a success is delivered on its handler, another status to its listener.
 */
public class CallbackOwner {
    public StatusListener listener;
    public Object delivered;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }

    /** Delivers result on handler's thread. */
    public void deliver(Object result, Handler handler) {
        handler.post(() -> delivered = result);
    }
}
