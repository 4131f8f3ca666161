package hype;

import android.util.LruCache;

/**
 * A cache held in memory, its size counted in the units that its maximum is given in; the least
 * recently used entries go first when it is trimmed.
 */
public final class MemoryCache {
    private final LruCache<Object, Object> entries;

    public MemoryCache(long maxSize) {
        this.entries = new LruCache<>(toInt(maxSize));
    }

    public long getSize() {
        return entries.size();
    }

    public long getMaxSize() {
        return entries.maxSize();
    }

    public void setMaxSize(long maxSize) {
        entries.resize(toInt(maxSize));
    }

    /** Drops the least recently used entries until the size is at most {@code size}. */
    public void trimToSize(long size) {
        entries.trimToSize((int) Math.max(0, Math.min(Integer.MAX_VALUE, size)));
    }

    public void clear() {
        entries.evictAll();
    }

    private static int toInt(long size) {
        return (int) Math.max(1, Math.min(Integer.MAX_VALUE, size));
    }
}
