package hype;

/**
 * Told of each event that moves a lifecycle.
 */
public interface LifecycleEventListener {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
