package hype;

import android.util.LongSparseArray;

/**
 * Loads items into the item cache; an instance loads the launchable activities for a list of
 * apps and gives each one its state (for example whether it is chosen), publishing the list's
 * state in {@link #stateFlow} once.
 */
public final class IconLoader {
    /** Each activity's state, by its component. */
    public final StateLookup componentStates;
    public final StateHolder stateFlow = new MutableStateFlow(null);

    public IconLoader(StateLookup componentStates) {
        this.componentStates = componentStates;
    }

    /** Puts each item of the array into the cache, under its id. */
    public static void loadAll(ItemCache cache, LongSparseArray items) {
        for (int i = 0; i < items.size(); i++) {
            cache.items.put(items.keyAt(i), items.valueAt(i));
        }
    }

    /** The state of a key. */
    public interface StateLookup {
        Object lookup(Object key);
    }
}
