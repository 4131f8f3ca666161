package hype;

/**
 * A function of two arguments.
 */
public interface BinaryFunction {
    Object qqXMygw6NxNuGnl(Object first, Object second);
}
