/*
 * Stand-in for Launcher3's DropTargetBar (outside code): the bar of drop targets (remove,
 * uninstall) that shows at the top while an item is dragged.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;

public class DropTargetBar extends LinearLayout {
    /** How the bar fades in and out. */
    public static final AccelerateInterpolator DEFAULT_INTERPOLATOR = new AccelerateInterpolator();

    public DropTargetBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the bar once the drag has ended. */
    public void onDragEnd() {
        setVisibility(GONE);
    }
}
