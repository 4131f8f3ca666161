package hype;

/**
 * Has a lifecycle.
 */
public interface LifecycleSource {

    RegistryController getLifecycle();
}
