package hype;

import java.util.ArrayList;

/**
 * The block that an effect launches over a registry: it runs each of the registry's entries that
 * is runnable, as they stand when it starts.
 */
public final class LaunchBlockLambda implements Runnable {
    public final EffectEntryRegistry registry;
    public final Object continuation;

    public LaunchBlockLambda(EffectEntryRegistry registry, Object continuation) {
        this.registry = registry;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        for (Object entry : new ArrayList<>(registry.entries)) {
            if (entry instanceof Runnable) {
                ((Runnable) entry).run();
            }
        }
    }
}
