package hype;

/**
 * Told of each update of a registry.
 */
public interface RegistryListener {
    void onUpdate(Update update, boolean initial);
}
