package hype;

/**
 * The states of what runs recompositions, lowest first.
 */
public enum RecomposerRunState {
    ShutDown,
    ShuttingDown,
    Idle
}
