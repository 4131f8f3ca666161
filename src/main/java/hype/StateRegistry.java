package hype;

/**
 * The lifecycle of its owner, as the owner moves it.
 */
public final class StateRegistry extends LifecycleOwner {
    public final Object owner;
    public final boolean enforceMainThread;

    public StateRegistry(Object owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }
}
