package hype;

/**
 * A function of one argument, under the name that the merged lambda classes implement.
 */
public interface UnaryFunction {
    Object XwPCc8ef3B2TIO(Object input);
}
