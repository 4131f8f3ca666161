package hype;

/**
 * A memory cache: its bounded part, and the weak references of what that dropped.
 */
public final class CacheWrapper {
    public final BoundedCache cache;
    public final BufferPool pool;

    public CacheWrapper(BoundedCache cache, BufferPool pool) {
        this.cache = cache;
        this.pool = pool;
    }
}
