package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks a load that runs once: its state (0 loading, 1 done, 2 failed) and the callbacks to
 * tell when it ends.
 */
public final class LoadTracker {
    private static LoadTracker instance;

    private int loadState;
    private final List<LoadStateCallback> callbacks = new ArrayList<>();

    public static synchronized LoadTracker getInstance() {
        if (instance == null) {
            instance = new LoadTracker();
        }
        return instance;
    }

    public synchronized int getLoadState() {
        return loadState;
    }

    public synchronized void registerCallback(LoadStateCallback callback) {
        callbacks.add(callback);
    }

    /** Ends the load with {@code state} and tells the callbacks. */
    public void finish(int state) {
        List<LoadStateCallback> told;
        synchronized (this) {
            loadState = state;
            told = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (LoadStateCallback callback : told) {
            callback.onLoaded(state == 1);
        }
    }
}
