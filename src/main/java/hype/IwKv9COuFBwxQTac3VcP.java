package hype;

/**
 * Takes each element that it is handed.
 */
public interface IwKv9COuFBwxQTac3VcP {
    void JPjUy5o7Lmx60gAiVRcgg0O(Object element);
}
