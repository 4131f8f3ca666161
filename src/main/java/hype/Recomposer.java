package hype;

/**
 * What runs recompositions: its state (a {@link RecomposerRunState}), the cause it was
 * closed with, and the lock that both change under.
 */
public final class Recomposer {
    public final Object XwPCc8ef3B2TIO = new Object();
    public Throwable XLWv8R0J2RSx5FuO5KqNI;
    public final MutableStateFlow n9iZnVWXlOl70on7gNjk1hgzb = new MutableStateFlow(RecomposerRunState.Idle);
}
