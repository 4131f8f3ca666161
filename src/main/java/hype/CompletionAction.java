package hype;

/**
 * What runs when a job ends; {@code kind} says which. Kind 13: the scheduler's shutdown ends,
 * with the job's cause (or the one it was cancelled for).
 */
public final class CompletionAction {
    public final int kind;
    public final Object target;
    public final Object extra;

    public CompletionAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public Object invoke(Throwable cause) {
        CompositionScheduler scheduler = (CompositionScheduler) target;
        synchronized (scheduler.stateLock) {
            Throwable closeCause = (Throwable) extra;
            if (closeCause == null) {
                closeCause = cause;
            }
            scheduler.closeCause = closeCause;
            scheduler.runnerJob = null;
            scheduler.stateFlow.updateState(null, RecomposerState.ShutDown);
        }
        return Result.SUCCESS;
    }
}
