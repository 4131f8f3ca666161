package hype;

/**
 * The states of a lifecycle, lowest first: their order is what comparisons of states rest on.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
