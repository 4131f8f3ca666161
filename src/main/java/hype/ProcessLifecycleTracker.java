package hype;

/**
 * The whole app's lifecycle: how many of its activities are started and resumed; it pauses and
 * stops once none is, a moment after the last one goes.
 */
public final class ProcessLifecycleTracker {
    public final LifecycleOwner registry = new LifecycleOwner();
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
