package hype;

/**
 * Told of each value that is read.
 */
public interface ReadListener {
    void onValueRead(Object value);
}
