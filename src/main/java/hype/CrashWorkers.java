package hype;

/**
 * A crash reporter's worker: its tasks run one after another on it.
 */
public final class CrashWorkers {
    public final Object commonExecutor = new ChainedExecutor(java.util.concurrent.Executors.newSingleThreadExecutor());
}
