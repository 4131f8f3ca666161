package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries the home's events: each one posted is kept, in order.
 */
public final class EventBus {
    public final List<Object> posted = new ArrayList<>();

    public synchronized void post(Object event) {
        posted.add(event);
    }
}
