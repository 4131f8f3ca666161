/*
 * Reacts to system memory callbacks by shrinking or clearing the memory cache of the owner reached
 * through the controller's weak reference. Each callback locks the controller and releases it once
 * the owner has been garbage-collected. Higher trim levels act more strongly: 40 and above clears
 * the cache, 20 to 39 applies the scaler's factor to the maximum size, and 10 to 19 halves the
 * current size.
 */
package hype;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final CacheController holder;

    public MemoryTrimCallbacks(CacheController holder) {
        this.holder = holder;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        CacheController holder = this.holder;
        synchronized (holder) {
            if (((CacheOwner) ((WeakReference) holder.ownerRef).get()) == null) {
                holder.release();
            }
        }
    }

    @Override
    public final void onLowMemory() {
        // Passing 80 takes the highest branch of onTrimMemory, so low memory clears the whole
        // cache.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int i) {
        CacheController holder = this.holder;
        synchronized (holder) {
            CacheOwner owner = (CacheOwner) ((WeakReference) holder.ownerRef).get();
            if (owner != null) {
                OwnerEnvironment environment = owner.environment;
                if (i >= 40) {
                    MemoryCache cache = owner.getMemoryCache();
                    if (cache != null) {
                        cache.clear();
                    }
                } else if (i >= 20) {
                    ActivityCacheScaler scaler = (ActivityCacheScaler) holder.scaler;
                    Context context = environment.context;
                    double d = scaler.scale;
                    // A factor of exactly 1.0 would leave the size unchanged, so nothing is
                    // registered or resized; with factor 0.5 a maximum of 100 becomes 50.
                    if (d != 1.0d) {
                        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(scaler);
                        CacheController scalerHolder = scaler.holder;
                        CacheOwner scalerOwner = (CacheOwner) ((WeakReference) scalerHolder.ownerRef).get();
                        if (scalerOwner != null) {
                            MemoryCache scaledCache = scalerOwner.getMemoryCache();
                            if (scaledCache != null) {
                                scaledCache.setMaxSize((long) (((double) scaledCache.getMaxSize()) * d));
                            }
                        } else {
                            scalerHolder.release();
                        }
                    }
                } else if (i >= 10) {
                    MemoryCache trimmedCache = owner.getMemoryCache();
                    if (trimmedCache != null) {
                        // Halves the current size, so a cache holding 30 is trimmed to 15.
                        trimmedCache.trimToSize(trimmedCache.getSize() / 2);
                    }
                }
            } else {
                holder.release();
            }
        }
    }
}
