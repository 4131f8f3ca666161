package hype;

/**
 * Runs when a task completes, successfully or not.
 */
public interface CompletionContinuation {
    Object onComplete(FutureResult task);
}
