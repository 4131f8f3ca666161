package hype;

/**
 * A function of one argument.
 */
public interface OneArgFunction {
    Object apply(Object value);
}
