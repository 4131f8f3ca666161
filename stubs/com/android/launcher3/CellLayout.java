/*
 * Stand-in for Launcher3's CellLayout (outside code): one page of the home screen's grid, its
 * number of columns and rows.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CellLayout extends FrameLayout {
    /** The grid's columns. */
    public int countX;
    /** The grid's rows. */
    public int countY;

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
