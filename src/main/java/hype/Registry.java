package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners of updates, guarded by its lock.
 */
public final class Registry {
    public final Object lock = new Object();
    public final List<RegistryListener> listeners = new ArrayList<>();
}
