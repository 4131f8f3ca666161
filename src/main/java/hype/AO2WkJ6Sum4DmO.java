package hype;

import android.graphics.RectF;

/**
 * The outline of a shape, its bounds.
 */
public final class AO2WkJ6Sum4DmO {
    public final RectF bounds;

    public AO2WkJ6Sum4DmO(RectF bounds) {
        this.bounds = bounds;
    }
}
