package hype;

/**
 * Where an observer's output goes.
 */
public interface OutputTarget {
}
