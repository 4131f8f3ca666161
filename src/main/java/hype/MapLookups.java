package hype;

import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Reads maps.
 */
public final class MapLookups {

    private MapLookups() {
    }

    /** The key's value; a key that the map lacks throws. */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
