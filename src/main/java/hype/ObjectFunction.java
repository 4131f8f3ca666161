package hype;

/**
 * A function of one value.
 */
public interface ObjectFunction {
    Object apply(Object value);
}
