package hype;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A platform path, with the rectangle and the radii that adding shapes to it reuses.
 */
public final class PathWrapper {
    public final Path internalPath;
    public RectF rectF;
    public float[] radii;

    public PathWrapper(Path internalPath) {
        this.internalPath = internalPath;
    }
}
