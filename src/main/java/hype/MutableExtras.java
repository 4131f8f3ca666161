package hype;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extras that a view model is created with, by key.
 */
public final class MutableExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    /** {@code flags} 0: start empty. */
    public MutableExtras(int flags) {
    }

    public void put(Object key, Object value) {
        map.put(key, value);
    }
}
