package hype;

import android.util.LongSparseArray;

/**
 * The launcher's items by id; changes are made under its lock.
 */
public final class ItemStore {
    public final LongSparseArray items = new LongSparseArray();
}
