package hype;

import android.graphics.Path;

/**
 * A path, drawn by Android's path.
 */
public final class PathWrapper {
    public final Path internalPath = new Path();
}
