package hype;

import android.util.LruCache;

/**
 * A cache of values by int key that keeps at most maxSize of them, dropping the least recently
 * used first.
 */
public class KeyedCache extends LruCache<Integer, Object> {

    public KeyedCache(int maxSize) {
        super(maxSize);
    }
}
