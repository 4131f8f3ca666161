package hype;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom keys and their values.
 */
public final class KeyValueMap {
    private final HashMap<String, String> values = new HashMap<>();

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    /** A copy of the keys and values, unchanged by later puts. */
    public synchronized Map<String, String> snapshot() {
        return new HashMap<>(values);
    }
}
