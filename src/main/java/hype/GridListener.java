package hype;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes of the drawer's grid: apps and folders take one cell, every other row the whole
 * width.
 */
public final class GridListener extends GridLayoutManager.SpanSizeLookup {
    public final AllAppsAdapter adapter;

    public GridListener(AllAppsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        return AllAppsAdapter.hasFlag(adapter.getItemViewType(position), 66) ? 1 : adapter.layoutManager.getSpanCount();
    }
}
