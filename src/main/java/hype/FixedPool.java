package hype;

import androidx.core.util.Pools;

/**
 * A pool that keeps at most a fixed number of released instances, safe to share between threads.
 */
public final class FixedPool extends Pools.SynchronizedPool<Object> {
    public FixedPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
