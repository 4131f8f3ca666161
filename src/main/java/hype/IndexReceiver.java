package hype;

/**
 * Receives an index.
 */
public interface IndexReceiver {
    void onIndex(int index);
}
