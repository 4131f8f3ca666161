package hype;

import java.util.HashMap;

/**
 * Values registered by type, at most one per type.
 */
public final class TypedRegistry {
    private final HashMap<Class<?>, Object> values;

    public TypedRegistry(int expectedSize) {
        values = new HashMap<>(expectedSize);
    }

    public void register(Class<?> type, Object value) {
        values.put(type, type.cast(value));
    }

    public <T> T get(Class<T> type) {
        return type.cast(values.get(type));
    }
}
