package hype;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A counter known by its handle; {@link #natives} reads a counter's value by the handle.
 */
public final class CounterHandle {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    public static final Natives natives = new Natives();

    public final long handle = NEXT_HANDLE.getAndIncrement();
    public final AtomicInteger value = new AtomicInteger();

    public CounterHandle() {
        natives.counters.put(handle, value);
    }

    /** The counters by their handles. */
    public static final class Natives {
        final Map<Long, AtomicInteger> counters = new ConcurrentHashMap<>();

        public int nativeGetCounterValue(long handle) {
            AtomicInteger counter = counters.get(handle);
            return counter == null ? 0 : counter.get();
        }
    }
}
