package hype;

/**
 * Owns a memory cache that the system's memory callbacks trim (see CacheController).
 */
public final class CacheOwner {
    public final OwnerEnvironment environment;
    private final MemoryCache memoryCache;

    public CacheOwner(OwnerEnvironment environment, MemoryCache memoryCache) {
        this.environment = environment;
        this.memoryCache = memoryCache;
    }

    public MemoryCache getMemoryCache() {
        return memoryCache;
    }
}
