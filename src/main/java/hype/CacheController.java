package hype;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Keeps a cache's owner weakly and trims its memory cache when the system asks
 * (MemoryTrimCallbacks, registered with the owner's context while the owner lives).
 */
public final class CacheController {
    public final Object ownerRef;
    public final Object scaler;
    private final Context context;
    private final MemoryTrimCallbacks callbacks;
    private boolean released;

    public CacheController(CacheOwner owner, double scale) {
        this.ownerRef = new WeakReference<>(owner);
        this.scaler = new ActivityCacheScaler(this, scale);
        this.context = owner.environment.context;
        this.callbacks = new MemoryTrimCallbacks(this);
        context.registerComponentCallbacks(callbacks);
    }

    /** Stops listening once the owner is gone. */
    public synchronized void release() {
        if (!released) {
            released = true;
            context.unregisterComponentCallbacks(callbacks);
        }
    }
}
