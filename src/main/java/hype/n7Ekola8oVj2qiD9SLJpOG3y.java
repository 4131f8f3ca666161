package hype;

/**
 * Holds a value that can be set.
 */
public interface n7Ekola8oVj2qiD9SLJpOG3y {
    void P40JNmHTff(Object value);
}
