package hype;

/**
 * Told of each value that is read.
 */
public interface IwKv9COuFBwxQTac3VcP {
    void JPjUy5o7Lmx60gAiVRcgg0O(Object value);
}
