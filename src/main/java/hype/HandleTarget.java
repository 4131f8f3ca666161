package hype;

/**
 * What a WrappedHandle holds.
 */
public class HandleTarget {
}
