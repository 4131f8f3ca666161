package hype;

/**
 * A scope tied to a lifecycle: once the lifecycle is destroyed it stops listening.
 */
public final class LifecycleBoundScope implements LifecycleEventListener {
    public final LifecycleOwner lifecycle;

    public LifecycleBoundScope(LifecycleOwner lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (source.currentState == LifecycleState.DESTROYED) {
            source.removeObserver(this);
        }
    }
}
