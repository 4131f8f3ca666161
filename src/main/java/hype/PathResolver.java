package hype;

import java.util.List;

/**
 * Where a settings page lies: the titles of the pages that lead to it, and its own title.
 */
public final class PathResolver {
    public final List path;
    public final String defaultTitle;

    public PathResolver(List path, String defaultTitle) {
        this.path = path;
        this.defaultTitle = defaultTitle;
    }
}
