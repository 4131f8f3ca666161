package hype;

/**
 * Where a dispatch goes.
 */
public enum DispatchTarget {
    DEFAULT
}
