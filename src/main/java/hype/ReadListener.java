package hype;

/**
 * Told of each value that is read.
 */
public interface ReadListener {
    void JPjUy5o7Lmx60gAiVRcgg0O(Object value);
}
