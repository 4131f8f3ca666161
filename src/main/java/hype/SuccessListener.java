package hype;

/**
 * Receives a task's value when it succeeds.
 */
public interface SuccessListener {
    void forwardValue(Object value);
}
