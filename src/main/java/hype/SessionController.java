package hype;

/**
 * The open error-reporting session, if any, and where its events are written.
 */
public final class SessionController {
    public SessionData currentSession;
    public final Persistence persistence = new Persistence();

    /** The open session's id, null when none is open. */
    public String getSessionId() {
        return currentSession == null ? null : currentSession.id;
    }
}
