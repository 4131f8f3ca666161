package hype;

/**
 * Told a call's status.
 */
public interface StatusCallback {
    void dispatchCallback(StatusResult result);
}
