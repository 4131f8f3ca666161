/*
 * Stand-in for Launcher3's Hotseat, the dock of favourite apps (outside code that can't be had):
 * a plain row that the home layout holds in front of the scrim.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class Hotseat extends LinearLayout {

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
