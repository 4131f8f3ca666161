package hype;

/**
 * Takes two values.
 */
public interface PairConsumer {
    void accept(Object first, Object second);
}
