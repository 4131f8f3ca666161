package hype;

import java.util.List;

/**
 * A lazy grid's layout: its lines.
 */
public final class GridLayoutInfo {
    public final Lines lines;

    public GridLayoutInfo(Lines lines) {
        this.lines = lines;
    }

    /** The items of each line. */
    public interface Lines {
        List itemsInLine(int lineIndex);
    }
}
