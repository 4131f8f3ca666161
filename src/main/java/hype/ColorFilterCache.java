/*
 * Looks up and stores PorterDuffColorFilter objects in a KeyedCache, keyed by one int mixed from a
 * color and a PorterDuff mode.
 */
package hype;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class ColorFilterCache extends KeyedCache {
    public ColorFilterCache(int i) {
        super(i);
    }

    public final PorterDuffColorFilter getFilter(int color, PorterDuff.Mode mode) {
        // For color 0 the key is mode.hashCode() + 961, and putFilter computes the same key.
        return (PorterDuffColorFilter) get(mode.hashCode() + ((color + 31) * 31));
    }

    public final void putFilter(int color, PorterDuff.Mode mode, PorterDuffColorFilter filter) {
        PorterDuffColorFilter old = (PorterDuffColorFilter) put(mode.hashCode() + ((color + 31) * 31), filter);
    }
}
