/*
 * Stand-in for Launcher3's RecyclerViewFastScroller (outside code): the drawer's scroll bar.
 */
package com.android.launcher3.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerViewFastScroller extends View {
    /** Whether the thumb is being dragged. */
    public boolean isDragging;

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
