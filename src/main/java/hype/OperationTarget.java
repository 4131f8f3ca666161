package hype;

/**
 * What a queued operation is applied to, with the value that it was queued with.
 */
public interface OperationTarget {
    void apply(int value);
}
