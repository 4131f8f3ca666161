package hype;

/**
 * Hears a row's switch turned: the value that it asks for.
 */
public interface ContentCallback {
    void onChange(boolean value);
}
