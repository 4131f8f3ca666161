package hype;

/**
 * Gets a service call's result.
 */
public interface CompletionHandle {
    void complete(Object result);
}
