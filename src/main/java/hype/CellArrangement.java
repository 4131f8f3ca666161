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
    public final HashMap XLWv8R0J2RSx5FuO5KqNI = new HashMap();
    /** The planned views, sorted as a reorder asks. */
    public final ArrayList s120RROFffVaVqT3uvYuDI5Sj = new ArrayList();

    /** Sets the rect, in cells, to the smallest one that holds every given view's planned cells. */
    public final void XwPCc8ef3B2TIO(ArrayList views, Rect rect) {
        boolean first = true;
        for (Object view : views) {
            CellAndSpan cell = (CellAndSpan) XLWv8R0J2RSx5FuO5KqNI.get(view);
            int left = cell.P40JNmHTff;
            int top = cell.CQNIiBaxvrETfKNeeG2U;
            int right = left + cell.XwPCc8ef3B2TIO;
            int bottom = top + cell.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW;
            if (first) {
                rect.set(left, top, right, bottom);
                first = false;
            } else {
                rect.union(left, top, right, bottom);
            }
        }
    }
}
