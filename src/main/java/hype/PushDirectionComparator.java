package hype;

import android.view.View;

import java.util.Comparator;

/**
 * Orders a planner's views for a push in one direction (1 left, 2 up, 4 right, 8 down): the views
 * nearest the pushing side come first, by the edge that faces it.
 */
public final class PushDirectionComparator implements Comparator<View> {
    public final ReorderPlanner planner;
    /** The push's direction. */
    public int direction;

    public PushDirectionComparator(ReorderPlanner planner) {
        this.planner = planner;
    }

    @Override
    public int compare(View first, View second) {
        CellAndSpan a = (CellAndSpan) planner.lookup.cellsByView.get(first);
        CellAndSpan b = (CellAndSpan) planner.lookup.cellsByView.get(second);
        switch (direction) {
            case 1:
                return (b.cellX + b.spanX) - (a.cellX + a.spanX);
            case 2:
                return (b.cellY + b.spanY)
                        - (a.cellY + a.spanY);
            case 4:
                return a.cellX - b.cellX;
            default:
                return a.cellY - b.cellY;
        }
    }
}
