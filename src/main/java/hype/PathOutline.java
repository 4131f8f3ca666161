package hype;

/**
 * An outline given by its path.
 */
public class PathOutline {
    public final PathHolder path;

    public PathOutline(PathHolder path) {
        this.path = path;
    }
}
