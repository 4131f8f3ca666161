package hype;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Loading this class creates a weak-keyed set and then discards it.
 */
public final class WeakSetHolder {
    static {
        // The created set is not kept.
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
