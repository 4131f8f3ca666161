package hype;

/**
 * Has a lifecycle.
 */
public interface HostLifecycleOwner {
    LifecycleOwner wo37xG0m9eU0uaM37RaF();
}
