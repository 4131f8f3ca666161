package hype;

import android.graphics.Path;

import java.util.ArrayList;

/**
 * The trim items that apply to a content's path, and the path they last applied to.
 */
public final class PathCollector {
    public final int kind;
    public final ArrayList items = new ArrayList();
    public Path path;

    public PathCollector(int kind) {
        this.kind = kind;
    }

    public void setPath(Path path) {
        this.path = path;
    }
}
