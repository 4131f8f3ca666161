package hype;

/**
 * Receives a finished location task, whether it succeeded or failed.
 */
public interface LocationResultListener extends ResultCallback {
    void handleLocation(FutureResult task);
}
