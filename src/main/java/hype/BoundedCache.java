package hype;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A memory cache of up to {@code maxSize} bytes (a bitmap counts its bytes, anything else one);
 * what it drops goes to the pool's weak references.
 */
public final class BoundedCache extends LruCache<Object, Object> {
    public final BufferPool pool;

    public BoundedCache(long maxSize, BufferPool pool) {
        super((int) Math.max(1, Math.min(maxSize, Integer.MAX_VALUE)));
        this.pool = pool;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return value instanceof Bitmap ? ((Bitmap) value).getAllocationByteCount() : 1;
    }

    @Override
    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        if (evicted) {
            pool.entries.put(key, new java.lang.ref.WeakReference<>(oldValue));
        }
    }
}
