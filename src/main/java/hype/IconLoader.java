package hype;

import android.util.LongSparseArray;

/**
 * Loads items into the item cache.
 */
public final class IconLoader {

    /** Puts each item of the array into the cache, under its id. */
    public static void loadAll(ItemCache cache, LongSparseArray items) {
        for (int i = 0; i < items.size(); i++) {
            cache.items.put(items.keyAt(i), items.valueAt(i));
        }
    }
}
