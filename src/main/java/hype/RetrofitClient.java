package hype;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the map of worker factories by worker key; a key may get several factories.
 */
public final class RetrofitClient {
    private final LinkedHashMap<String, List<Object>> factories = new LinkedHashMap<>();

    /**
     * A builder for about {@code expectedSize} keys.
     */
    public RetrofitClient(int expectedSize) {
    }

    public void addService(Object service, String key) {
        factories.computeIfAbsent(key, k -> new ArrayList<>()).add(service);
    }

    public void addProvider(Object provider, String key) {
        factories.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
    }

    public Map<String, List<Object>> build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(factories));
    }
}
