/*
 * Stand-in for Launcher3's AllAppsContainerView (outside code): the app drawer, holding the search
 * bar, the predictions header and the app list.
 */
package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.android.launcher3.appprediction.PredictionsFloatingHeader;

public class AllAppsContainerView extends LinearLayout {
    /** Whether the list was scrolled away from its top by a search. */
    public boolean scrolledBySearch;
    /** The predictions header, or null when there is none. */
    public PredictionsFloatingHeader floatingHeader;

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Brings the app list back to its top. */
    public void scrollToTop(boolean animate, boolean unused) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AllAppsRecyclerView) {
                AllAppsRecyclerView list = (AllAppsRecyclerView) getChildAt(i);
                if (animate) {
                    list.smoothScrollToPosition(0);
                } else {
                    list.scrollToPosition(0);
                }
            }
        }
    }

    /** Lays the drawer out again, after its header changed height. */
    public void relayout() {
        requestLayout();
    }
}
