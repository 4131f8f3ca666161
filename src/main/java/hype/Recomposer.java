package hype;

/**
 * What runs recompositions: its state (a {@link RecomposerRunState}), the cause it was
 * closed with, and the lock that both change under.
 */
public final class Recomposer {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final MutableStateFlow runState = new MutableStateFlow(RecomposerRunState.Idle);
}
