package hype;

/**
 * Has a lifecycle.
 */
public interface HostLifecycleOwner {
    LifecycleOwner getLifecycle();
}
