package hype;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Strings grouped under keys, several under one key.
 */
public final class StringMultimap {
    public final LinkedHashMap<String, List<String>> map = new LinkedHashMap<>();

    public void put(String key, String value) {
        map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }
}
