package hype;

/**
 * What a suspended step resumes when it is done: the caller waiting for its result.
 */
public interface Continuation {
}
