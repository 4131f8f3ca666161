/*
 * Stand-in for Launcher3's AppFilter (outside code): which apps the launcher lists; this one
 * lists them all.
 */
package com.android.launcher3;

import android.content.ComponentName;

public class AppFilter {

    public boolean shouldShowApp(ComponentName app) {
        return true;
    }
}
