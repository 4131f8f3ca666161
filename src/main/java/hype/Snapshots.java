package hype;

/**
 * The current snapshot of this thread, and reads that no observer hears.
 */
public final class Snapshots {
    private static final ThreadLocal<Snapshot> CURRENT = new ThreadLocal<>();

    private Snapshots() {
    }

    public static Snapshot current() {
        return CURRENT.get();
    }

    /** Makes a snapshot without a read observer current; gives the one it replaces. */
    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        Snapshot previous = CURRENT.get();
        CURRENT.set(new Snapshot(null));
        return previous;
    }

    /** Makes {@code previous} current again. */
    public static void restoreNonObservable(Snapshot snapshot, Snapshot previous, ReadObserver observer) {
        CURRENT.set(previous);
    }
}
