/*
 * Stand-in for Launcher3's AllAppsGridAdapter.AppsGridLayoutManager (outside code): the drawer's
 * grid, handing on to RecyclerView's GridLayoutManager with the span sizes given to it.
 */
package com.android.launcher3.allapps;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hype.AllAppsAdapter;

public class AllAppsGridAdapter$AppsGridLayoutManager extends GridLayoutManager {
    /** Gives each item's span; handed to the grid before each layout. */
    public SpanSizeLookup mSpanSizeLookup;

    public AllAppsGridAdapter$AppsGridLayoutManager(AllAppsAdapter adapter) {
        super(adapter.context, 1);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (mSpanSizeLookup != null && getSpanSizeLookup() != mSpanSizeLookup) {
            setSpanSizeLookup(mSpanSizeLookup);
        }
        super.onLayoutChildren(recycler, state);
    }
}
