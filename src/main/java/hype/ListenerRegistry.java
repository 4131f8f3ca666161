package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners that values are handed on to, guarded by {@link #LOCK}.
 */
public final class ListenerRegistry {
    public static final Object LOCK = new Object();
    public static final List listeners = new ArrayList();

    /** The listeners and callbacks registered with this registry. */
    public final List registered = new ArrayList();

    public void unregisterListener(RegisteredListener listener) {
        registered.remove(listener);
    }

    public void unregisterCallback(RegisteredCallback callback) {
        registered.remove(callback);
    }
}
