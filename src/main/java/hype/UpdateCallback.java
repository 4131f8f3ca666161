package hype;

/**
 * Keeps an update scheduler's value: gives it, and stores the updated one.
 */
public interface UpdateCallback {
    Object read();

    void write(Object value);
}
