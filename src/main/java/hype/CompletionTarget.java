package hype;

/**
 * Takes the outcome of a piece of work: its value, or a {@link FailureResult}.
 */
public interface CompletionTarget {
    void complete(Object result);
}
