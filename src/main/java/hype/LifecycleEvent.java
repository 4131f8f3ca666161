package hype;

/**
 * The events that move a lifecycle between its states: the first three go up, the others down.
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}
