package hype;

/**
 * Hears the states that a snapshot reads.
 */
public interface ReadObserver {
    void onRead(Object state);
}
