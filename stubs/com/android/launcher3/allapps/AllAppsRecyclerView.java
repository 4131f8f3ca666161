/*
 * Stand-in for Launcher3's AllAppsRecyclerView (outside code): the drawer's app list, with its fast
 * scroller and the background drawn behind search results.
 */
package com.android.launcher3.allapps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.views.RecyclerViewFastScroller;

public class AllAppsRecyclerView extends RecyclerView {
    /** The fast scroller, or null. */
    public RecyclerViewFastScroller fastScroller;
    /** The list's apps. */
    public AppsList apps;
    /** The background behind search results, made on first use. */
    public AllAppsBackgroundDrawable searchBackground;

    public AllAppsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fits the background to the list. */
    public void updateSearchBackgroundBounds() {
        if (searchBackground != null) {
            searchBackground.setBounds(0, 0, getWidth(), getHeight());
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateSearchBackgroundBounds();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (searchBackground != null) {
            searchBackground.draw(canvas);
        }
        super.onDraw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == searchBackground || super.verifyDrawable(who);
    }

    /** The apps that the list shows. */
    public interface AppsList {
        /** Whether the list shows search results. */
        boolean isShowingSearchResults();
    }
}
