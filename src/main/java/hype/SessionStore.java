package hype;

/**
 * Makes the data that a session's store keeps: {@code create(previous)} gives fresh data.
 */
public interface SessionStore {
    Object create(Object previous);
}
