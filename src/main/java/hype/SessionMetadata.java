package hype;

/**
 * A session's metadata: where it is kept, and the session.
 */
public final class SessionMetadata {
    public final Object store;
    public final Object sessionId;

    public SessionMetadata(MetadataStore store, String sessionId) {
        this.store = store;
        this.sessionId = sessionId;
    }
}
