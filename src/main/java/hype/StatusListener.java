package hype;

/**
 * Told a status that is not success.
 */
public interface StatusListener {
    void onStatus(StatusResult result);
}
