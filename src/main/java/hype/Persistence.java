package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the events written for the sessions, in order.
 */
public final class Persistence {
    public final List<CrashEvent> events = new ArrayList<>();

    /** Keeps the event; the error, its thread, its type and whether it was fatal go with it. */
    public synchronized void persist(Throwable error, Thread thread, String type, CrashEvent event, boolean fatal) {
        event.error = error;
        event.thread = thread;
        event.type = type;
        event.fatal = fatal;
        events.add(event);
    }
}
