/*
 * Stand-in for Launcher3's WorkModeSwitch (outside code): the switch that turns the work profile
 * on and off.
 */
package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import com.android.launcher3.compat.UserManagerCompat;

public class WorkModeSwitch extends Switch {
    public WorkModeSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows whether the work apps are on. */
    public void refresh() {
        setChecked(!UserManagerCompat.getInstance(getContext()).isAnyProfileQuietModeEnabled());
    }
}
