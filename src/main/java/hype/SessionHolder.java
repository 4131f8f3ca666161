package hype;

/**
 * Holds what makes a session's data (DataStoreFunction replaces corrupt data with it).
 */
public final class SessionHolder {
    public final SessionStore dataStore;

    public SessionHolder(SessionStore dataStore) {
        this.dataStore = dataStore;
    }
}
