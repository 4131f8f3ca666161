package hype;

/**
 * Makes a value; HypeUtils.combineHash folds its hash in.
 */
public interface ValueFactory {
}
