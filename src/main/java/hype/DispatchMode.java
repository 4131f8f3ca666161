package hype;

/**
 * How a dispatch is made.
 */
public enum DispatchMode {
    DEFAULT
}
