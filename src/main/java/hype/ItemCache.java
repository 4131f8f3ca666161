package hype;

import android.util.LongSparseArray;

/**
 * The items loaded so far, by id.
 */
public final class ItemCache {
    public final LongSparseArray<Object> items = new LongSparseArray<>();
}
