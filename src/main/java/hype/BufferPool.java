package hype;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps weak references to up to {@code capacity} values that left a memory cache, so that one
 * still in use elsewhere is found again.
 */
public final class BufferPool {
    public final int capacity;
    public final Map<Object, WeakReference<Object>> entries;

    public BufferPool(int capacity) {
        this.capacity = capacity;
        this.entries = new LinkedHashMap<Object, WeakReference<Object>>(capacity, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > BufferPool.this.capacity;
            }
        };
    }
}
