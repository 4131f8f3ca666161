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
    public int dQ1xdYremJkrMZgy;

    public PushDirectionComparator(ReorderPlanner planner) {
        this.planner = planner;
    }

    @Override
    public int compare(View first, View second) {
        CellAndSpan a = (CellAndSpan) planner.lookup.XLWv8R0J2RSx5FuO5KqNI.get(first);
        CellAndSpan b = (CellAndSpan) planner.lookup.XLWv8R0J2RSx5FuO5KqNI.get(second);
        switch (dQ1xdYremJkrMZgy) {
            case 1:
                return (b.P40JNmHTff + b.XwPCc8ef3B2TIO) - (a.P40JNmHTff + a.XwPCc8ef3B2TIO);
            case 2:
                return (b.CQNIiBaxvrETfKNeeG2U + b.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW)
                        - (a.CQNIiBaxvrETfKNeeG2U + a.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW);
            case 4:
                return a.P40JNmHTff - b.P40JNmHTff;
            default:
                return a.CQNIiBaxvrETfKNeeG2U - b.CQNIiBaxvrETfKNeeG2U;
        }
    }
}
