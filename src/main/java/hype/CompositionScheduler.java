package hype;

/**
 * The state of a composition scheduler: its effect job, its published state and, once shut down,
 * why.
 */
public final class CompositionScheduler {
    public final Object stateLock = new Object();
    public final StateCell stateFlow = new ObservableValue(RecomposerState.Inactive);
    public EffectJob runnerJob;
    public Object workContinuation;
    public Throwable closeCause;
}
