package hype;

import java.util.Map;

/**
 * An error event of a session: the session, its time in seconds and its custom keys; its error,
 * thread, type and whether it was fatal are set when it is written.
 */
public final class CrashEvent {
    public final String sessionId;
    public final long timestamp;
    public final Map keys;
    public Throwable error;
    public Thread thread;
    public String type;
    public boolean fatal;

    public CrashEvent(String sessionId, long timestamp, Map keys) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.keys = keys;
    }
}
