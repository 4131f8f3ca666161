package hype;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache of at most {@code maxSize} entries, dropping the least recently used.
 */
public final class SizedCache extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public SizedCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
