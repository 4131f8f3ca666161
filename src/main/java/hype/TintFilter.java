package hype;

import android.graphics.ColorFilter;

/**
 * A colour filter that drawing applies.
 */
public final class TintFilter {
    public final ColorFilter filter;

    public TintFilter(ColorFilter filter) {
        this.filter = filter;
    }
}
