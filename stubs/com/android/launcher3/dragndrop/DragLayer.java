/*
 * Stand-in for Launcher3's DragLayer (outside code that can't be had): the layer over the home
 * screen that dragged views and their outlines are placed on.
 */
package com.android.launcher3.dragndrop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DragLayer extends FrameLayout {

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
