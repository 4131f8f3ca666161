package hype;

/**
 * A scope tied to a lifecycle: once the lifecycle is destroyed it stops listening.
 */
public final class QlzAmGOdM0c2bPjcuww4q8N implements LifecycleEventListener {
    public final LifecycleOwner dQ1xdYremJkrMZgy;

    public QlzAmGOdM0c2bPjcuww4q8N(LifecycleOwner lifecycle) {
        this.dQ1xdYremJkrMZgy = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (source.currentState == LifecycleState.DESTROYED) {
            source.removeObserver(this);
        }
    }
}
