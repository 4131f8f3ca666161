package hype;

/**
 * Something that a closing step closes.
 */
public interface ClosableTarget {
    void close();
}
