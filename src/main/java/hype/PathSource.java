package hype;

import android.graphics.Path;

/**
 * Content that gives its outline as a path.
 */
public interface PathSource {
    Path getPath();
}
