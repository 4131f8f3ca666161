package hype;

/**
 * The states of a composition scheduler, from shut down to work pending.
 */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
