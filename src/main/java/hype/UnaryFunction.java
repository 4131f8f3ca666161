package hype;

/**
 * A function of one argument, under the name that the merged lambda classes implement.
 */
public interface UnaryFunction {
    Object invoke(Object input);
}
