package hype;

/**
 * A session's stored data: its details, and two further values that may be absent.
 */
public final class SessionResult {
    public final Object session;
    public final Object first;
    public final Object second;

    public SessionResult(Object session, Object first, Object second) {
        this.session = session;
        this.first = first;
        this.second = second;
    }
}
