package hype;

/**
 * Takes a result.
 */
public interface ResultConsumer extends UnaryFunction {
}
