package hype;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes a new result future for each call; {@code source} is what the calls' results come from.
 */
public final class CallAdapterFactory {
    public final Object source;

    public CallAdapterFactory(Object source) {
        this.source = source;
    }

    public ResultFuture create() {
        return new ResultFuture();
    }

    private final Map<TypeToken, ValueAdapter> adapters = new ConcurrentHashMap<>();
    private final ThreadLocal<Map<TypeToken, CyclicTypeAdapter>> pending = new ThreadLocal<>();

    /**
     * The adapter of a type, from the first of the factories (the source, a list) that makes one;
     * kept once made. While a type's adapter is being made, a request for the same type (a cyclic
     * type) gets a CyclicTypeAdapter that hands on to it once it is made.
     */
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
            for (ValueAdapterFactory factory : (List<ValueAdapterFactory>) source) {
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

    /** As a request: the address it is sent to. */
    public HttpUrl url;
}
