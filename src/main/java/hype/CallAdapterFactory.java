package hype;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the adapter of a type by asking its factories in order, and keeps it. While a type's
 * adapter is being made, a request for the same type (a cyclic type) gets a CyclicTypeAdapter
 * that hands on to it once it is made.
 */
public final class CallAdapterFactory {
    private final List<ValueAdapterFactory> factories;
    private final Map<TypeToken, ValueAdapter> adapters = new ConcurrentHashMap<>();
    private final ThreadLocal<Map<TypeToken, CyclicTypeAdapter>> pending = new ThreadLocal<>();

    public CallAdapterFactory(List<ValueAdapterFactory> factories) {
        this.factories = factories;
    }

    public ValueAdapter getAdapter(TypeToken type) {
        ValueAdapter cached = adapters.get(type);
        if (cached != null) {
            return cached;
        }
        Map<TypeToken, CyclicTypeAdapter> calls = pending.get();
        boolean outermost = calls == null;
        if (outermost) {
            calls = new HashMap<>();
            pending.set(calls);
        }
        CyclicTypeAdapter ongoing = calls.get(type);
        if (ongoing != null) {
            return ongoing;
        }
        try {
            CyclicTypeAdapter call = new CyclicTypeAdapter();
            calls.put(type, call);
            for (ValueAdapterFactory factory : factories) {
                ValueAdapter adapter = factory.create(this, type);
                if (adapter != null) {
                    call.delegate = adapter;
                    adapters.put(type, adapter);
                    return adapter;
                }
            }
            throw new IllegalArgumentException("No adapter can handle " + type);
        } finally {
            calls.remove(type);
            if (outermost) {
                pending.remove();
            }
        }
    }
}
