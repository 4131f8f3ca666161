package hype;

/**
 * Holds a result that is taken once: true when it was there to take.
 */
public interface ResultHolder {
    boolean consume(Object token);
}
