package hype;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A planned arrangement of a grid page: where each view goes, and the views in the order that a
 * reorder moves them.
 */
public final class CellArrangement {
    /** Each view's planned cell and span (CellAndSpan). */
    public final HashMap cellsByView = new HashMap();
    /** The planned views, sorted as a reorder asks. */
    public final ArrayList sortedViews = new ArrayList();

    /** Sets the rect, in cells, to the smallest one that holds every given view's planned cells. */
    public final void getBoundingRectForViews(ArrayList views, Rect rect) {
        boolean first = true;
        for (Object view : views) {
            CellAndSpan cell = (CellAndSpan) cellsByView.get(view);
            int left = cell.cellX;
            int top = cell.cellY;
            int right = left + cell.spanX;
            int bottom = top + cell.spanY;
            if (first) {
                rect.set(left, top, right, bottom);
                first = false;
            } else {
                rect.union(left, top, right, bottom);
            }
        }
    }
}
