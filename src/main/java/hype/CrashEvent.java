package hype;

import java.util.Map;

/**
 * An error event of a session: the session, its time in seconds and its custom keys; its error
 * and type are set when it is written.
 */
public final class CrashEvent {
    public final String sessionId;
    public final long timestamp;
    public final Map keys;
    public Throwable error;
    public String type;

    public CrashEvent(String sessionId, long timestamp, Map keys) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.keys = keys;
    }
}
