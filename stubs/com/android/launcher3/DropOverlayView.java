/*
 * Stand-in for a view of Launcher3's (outside code): the overlay that shows over the workspace
 * while an item is dropped, a plain view.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;

public class DropOverlayView extends View {

    public DropOverlayView(Context context) {
        super(context);
    }
}
