package hype;

/**
 * Takes a result.
 */
public interface cAuUBcytPD42TuRbK7 extends UnaryFunction {
}
