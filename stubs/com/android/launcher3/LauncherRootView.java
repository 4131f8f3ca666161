/*
 * Stand-in for Launcher3's LauncherRootView (outside code): the root view of the home screen's
 * layout, a plain frame that holds its children.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LauncherRootView extends FrameLayout {

    public LauncherRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays the home screen out again for the side that the bar moved to. */
    public void relayoutForSeascape() {
        requestApplyInsets();
        requestLayout();
    }
}
