package hype;

import android.os.Binder;

/**
 * A callback that a remote service answers through this binder.
 */
public final class CallbackWrapper extends Binder {
    public final ResultCallback callback;

    public CallbackWrapper(ResultCallback callback) {
        this.callback = callback;
    }
}
