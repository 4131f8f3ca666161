package hype;

/**
 * An outline given by its path.
 */
public class PathOutline {
    public final PathHolder dQ1xdYremJkrMZgy;

    public PathOutline(PathHolder path) {
        this.dQ1xdYremJkrMZgy = path;
    }
}
