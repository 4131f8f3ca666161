package hype;

import android.graphics.Path;

/**
 * A path to paint.
 */
public class PathHolder {
    public final Path path = new Path();
}
