package hype;

/**
 * The lifecycle state of its owner, as the owner moves it.
 */
public final class StateRegistry {
    public final Object owner;
    public final boolean enforceMainThread;
    public LifecycleState currentState = LifecycleState.INITIALIZED;

    public StateRegistry(Object owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public void setCurrentState(LifecycleState state) {
        currentState = state;
    }
}
