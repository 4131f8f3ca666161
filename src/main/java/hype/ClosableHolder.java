package hype;

/**
 * What is closed once it is no longer used.
 */
public interface ClosableHolder {
    void close();
}
